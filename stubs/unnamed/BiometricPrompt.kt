// Stand-in for the device's biometric prompt: this device has no biometrics enrolled, so it refuses.
package unnamed

import javax.crypto.Cipher

class BiometricPrompt {
    suspend fun authenticate(cipher: Cipher, config: AuthPromptConfig): Cipher =
        throw AuthenticationError("No biometrics enrolled: " + config.prompt)
}
