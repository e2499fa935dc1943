// Stand-in for the component container: hands out the components registered under a qualified type.
package unnamed

/** A type under a qualifier. */
data class TypeToken(val qualifier: Class<*>, val type: Class<*>)

/** The qualifier of the executor that biometric prompts run on. */
annotation class BiometricPromptInfo

class DependencyResolver(private val components: Map<TypeToken, Any>) {
    fun get(token: TypeToken): Any? = components[token]
}
