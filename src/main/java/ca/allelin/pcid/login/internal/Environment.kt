package ca.allelin.pcid.login.internal

enum class Environment {

    LOWER,

    PRODUCTION;

    /**
     * Retrieve the baseUrl for this [Environment].
     */
    fun getBaseUrl() = when (this) {
        // Neither base URL ends in a slash.
        LOWER -> "https://accounts-lower.signin.example"
        PRODUCTION -> "https://accounts.signin.example"
    }
}
