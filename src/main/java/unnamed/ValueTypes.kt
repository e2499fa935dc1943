package unnamed

interface OwnerContext

interface BindingContext

interface TypeDescriptor

interface StateValue

interface StateContext

/** A value that gives its JS typed-array form on demand. */
interface ValueProvider {
    fun provide(): Any?
}

enum class ReturnType { UNKNOWN, STRING, JS_TYPED_ARRAY }

object ValueConversions {
    /** Kind 2 turns a list of numbers into a DoubleArray. */
    fun convert(kind: Int, value: Any?): Any? =
        when (kind) {
            2 -> (value as List<*>?)?.map { (it as Number).toDouble() }?.toDoubleArray()
            else -> throw IllegalArgumentException("Unknown conversion $kind")
        }
}
