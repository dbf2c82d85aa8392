/*
 * Wires the OkHttp pieces for token refresh, headers, host selection, API protection and logging.
 * NetworkConfig is the shared source: its environment base URL feeds PcidApi, and its CIAM URLs,
 * client id, secret and gateway key feed PcidRefreshToken and the gateway interceptor.
 * PcidRefreshToken then becomes the TokenFetcher, which the 401 authenticator uses together with
 * TokenManager. ApiGuardManager is built here and consumed by the ApiGuardInterceptor provider.
 * All of these values are read when Dagger provisions each object, since none of the providers is
 * scoped.
 */
package app.di

import android.app.Application
import ca.allelin.pcid.login.internal.PcidRefreshToken
import ca.allelin.pcid.login.network.PcidApi
import ca.allelin.pcid.login.network.PcidApiService
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.network.internal.TokenRefresher
import ca.ld.pco.core.sdk.network.interceptor.ApiGuardInterceptor
import ca.ld.pco.core.sdk.network.interceptor.ApiGuardManager
import ca.ld.pco.core.sdk.network.interceptor.ApiGuardManagerImpl
import ca.ld.pco.core.sdk.network.interceptor.CiamGatewayInterceptor
import ca.ld.pco.core.sdk.network.interceptor.PcoHeaderInterceptor
import ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator
import ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticatorParameters
import app.auth.TokenFetcher
import app.auth.TokenManager
import app.crypto.PreferenceStore
import app.diagnostics.ErrorReporter
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Dagger module providing networking infrastructure for PCO.
 *
 * Key components provided:
 * - [TokenFetcher]: CIAM token refresh client.
 * - [HttpLoggingInterceptor]: Captures HTTP request and response details.
 * - [PcidApi]: Interface for PCID APIs.
 * - [PcidRefreshToken]: Handler for CIAM token refresh logic.
 * - [ApiGuardInterceptor]: Integration with Shape API protection.
 * - [PcoHeaderInterceptor]: Adds PCO headers (app name, version, user agent, tokens).
 * - [RefreshTokenAuthenticator]: Handles 401 Unauthorized errors by refreshing tokens.
 */
@Module
class NetworkModule {

    /**
     * The unqualified String parameter is filled by whatever plain String binding the component
     * holds; it is passed first, ahead of the PCID refresh client.
     */
    @Provides
    internal fun provideTokenFetcher(
        pcidRefreshToken: PcidRefreshToken,
        navigationIdentifier: String
    ): TokenFetcher = TokenRefresher(navigationIdentifier, pcidRefreshToken)

    @Provides
    fun provideLoggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs headers and full bodies. NONE makes the interceptor pass requests through
            // unlogged. The Boolean binding shown in NetworkBindingsModule, isLoggingEnabled,
            // returns false, which selects NONE.
            level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    fun providePcidApi(environmentConstantsRepository: NetworkConfig): PcidApi {
        // The base URL comes from the current environment each time this provider runs, and
        // PcidApiService builds the API client against it.
        val pcidBaseUrl = environmentConstantsRepository.getEnvironment().getBaseUrl()
        return PcidApiService().createApi(pcidBaseUrl)
    }

    @Provides
    internal fun providePcidRefreshToken(
        environmentConstantsRepository: NetworkConfig,
        pcidApi: PcidApi
    ): PcidRefreshToken {
        // The arguments are positional: gateway URL, client id, client secret, then the API, all
        // read from NetworkConfig.
        return PcidRefreshToken(
            environmentConstantsRepository.getCiamGatewayUrl(),
            environmentConstantsRepository.getCiamClientId(),
            environmentConstantsRepository.getCiamClientSecret(),
            pcidApi
        )
    }

    @Provides
    fun provideApiGuardInterceptor(shapeApiGuardManager: ApiGuardManager): ApiGuardInterceptor {
        return ApiGuardInterceptor(shapeApiGuardManager)
    }

    @Provides
    fun provideHostSelectorInterceptor(environmentConstantsRepository: NetworkConfig): Interceptor {
        // This is bound as a plain Interceptor, so any unqualified Interceptor request gets this
        // CIAM gateway interceptor. OkHttpModule receives it as ciamHostSelectorInterceptor.
        return CiamGatewayInterceptor(
            environmentConstantsRepository.getCiamBaseUrl(),
            environmentConstantsRepository.getCiamClientGatewayKey()
        )
    }

    @Provides
    fun provideHeaderInterceptor(
        application: Application,
        pcoPrefrences: PreferenceStore,
        tokenManager: TokenManager,
        errorLogger: ErrorReporter,
    ): PcoHeaderInterceptor {
        // labelRes is 0 when the manifest label is a literal string rather than a resource, and
        // getString(0) then throws.
        val appIdentifier = application.getString(application.applicationInfo.labelRes)
        // getPackageInfo(String, Int) is deprecated from API 33. If the lookup throws, the version
        // string falls back to "1.0.0".
        val version: String = runCatching {
            @Suppress("DEPRECATION")
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        }.getOrDefault("1.0.0")
        // http.agent is the Java runtime's default HTTP user-agent property, read once per
        // provision.
        val userAgent = System.getProperty("http.agent")
        return PcoHeaderInterceptor(pcoPrefrences, tokenManager, appIdentifier,
            version,userAgent, errorLogger)
    }

    @Provides
    fun provideRefreshAuthenticator(
        tokenManager: TokenManager,
        ciamRefreshClient: TokenFetcher,
        errorLogger: ErrorReporter
    ): RefreshTokenAuthenticator {
        // The token manager, refresh client and reporter are bundled into one parameters object
        // for the static factory.
        return RefreshTokenAuthenticator.get(
            RefreshTokenAuthenticatorParameters(tokenManager,  ciamRefreshClient, errorLogger)
        )
    }

    @Provides
    fun provideApiGuardManager(
        app: Application,
        errorLogger: ErrorReporter
    ): ApiGuardManager {
        // The resulting manager is what provideApiGuardInterceptor wraps.
        return ApiGuardManagerImpl(app, errorLogger)
    }

}
