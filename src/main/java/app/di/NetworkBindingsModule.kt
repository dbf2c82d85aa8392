package app.di

import app.auth.ConfigSource
import app.auth.TokenManager
import app.contracts.DialogConfig
import app.crypto.PreferenceStore
import app.diagnostics.ErrorReporter
import ca.ld.pco.core.sdk.network.common.AuthTokenProvider
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.network.common.SecureApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.ConnectionPool
import java.util.concurrent.TimeUnit

/**
 * Dagger module providing core network configuration and authentication bindings.
 *
 * This module is responsible for providing:
 * - [NetworkConfig]: Network configuration based on developer settings.
 * - [ConfigSource]: Secure API implementation.
 * - [TokenManager]: Token manager backed by the PCO preferences.
 */
@Module
class NetworkBindingsModule {

    @Provides
    open fun provideNetworkConfig(
        devSetting: DialogConfig?,
        secureApi: ConfigSource
    ): NetworkConfig {
        return NetworkConfig(devSetting, secureApi)
    }

    @Provides
    fun provideSecureApi(errorLogger: ErrorReporter): ConfigSource {
        return SecureApiImpl(errorLogger)
    }

    @Provides
    fun createConnectionPool(): ConnectionPool {
        // Keeps at most 5 idle connections, and each one is evicted after 2 minutes of idleness.
        return ConnectionPool(5, 2, TimeUnit.MINUTES)
    }

    @Provides
    open fun provideTokenManager(
        pcoSharedPrefs: PreferenceStore
    ): TokenManager = AuthTokenProvider(pcoSharedPrefs)

    /**
     * This is an unqualified Boolean binding. In a component that also installs NetworkModule, it
     * is what isDebug receives there, which keeps HTTP logging at NONE.
     */
    @Provides
    fun isLoggingEnabled(): Boolean = false

    companion object
}
