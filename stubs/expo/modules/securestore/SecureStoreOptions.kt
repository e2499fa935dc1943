// Stand-in for expo-secure-store's options record.
package expo.modules.securestore

class SecureStoreOptions(
    var keychainService: String = "key_v1",
    var requireAuthentication: Boolean = false,
    var authenticationPrompt: String = " ",
    var requireConfirmation: Boolean = true
)
