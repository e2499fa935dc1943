package unnamed

import javax.crypto.Cipher

class AuthPromptConfig(val prompt: String, val requireAuthentication: Boolean, val requireConfirmation: Boolean)

class AuthenticationError(message: String) : Exception(message)

class EncryptionException(
    message: String,
    val key: String,
    val keychainService: String,
    cause: Throwable?,
    val code: Int
) : Exception(message, cause)

/** Hands the cipher on, asking the biometric prompt first when the item requires authentication. */
class CipherAuthenticator(private val prompt: BiometricPrompt) {
    suspend fun authenticate(cipher: Cipher, config: AuthPromptConfig): Cipher =
        if (config.requireAuthentication) prompt.authenticate(cipher, config) else cipher
}
