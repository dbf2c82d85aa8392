package logging

/**
 * Receives the timing messages of com.allelin.secret.SecureSecretManager.
 */
fun interface Logger {
    fun log(message: String)
}
