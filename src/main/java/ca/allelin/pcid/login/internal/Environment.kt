package ca.allelin.pcid.login.internal

import ca.ld.pco.core.sdk.network.internal.EnvironmentConfig

enum class Environment {

    LOWER,

    PRODUCTION;

    /**
     * Retrieve the baseUrl for this [Environment]: the sign-in service lives under the same
     * environment setting as every other service (system property
     * [EnvironmentConfig.BASE_URL_PROPERTY]).
     */
    fun getBaseUrl() = when (this) {
        // Neither base URL ends in a slash.
        LOWER, PRODUCTION ->
            (System.getProperty(EnvironmentConfig.BASE_URL_PROPERTY) ?: EnvironmentConfig.DEFAULT_BASE_URL).trimEnd('/')
    }
}
