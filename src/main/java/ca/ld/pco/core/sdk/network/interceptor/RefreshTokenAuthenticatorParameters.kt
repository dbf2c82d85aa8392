/*
 * Bundles the token store, token fetcher and error reporter that RefreshTokenAuthenticator reads
 * at construction.
 */
package ca.ld.pco.core.sdk.network.interceptor

import app.auth.TokenFetcher
import app.auth.TokenManager
import app.diagnostics.ErrorReporter

data class RefreshTokenAuthenticatorParameters(
    val tokenManager: TokenManager,
    val ciamRefreshClient: TokenFetcher,
    val errorLogger: ErrorReporter,
)
