package com.allelin.pcoptimum.android.app.miniapps.sdk.usecase

import android.webkit.CookieManager
import app.auth.TokenManager
import app.crypto.PreferenceStore
import auth.JwtCookieParser
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase

/**
 * Verifies that the PCID in the WebView cookies matches the signed-in user.
 * On a mismatch the mini-app session is cleared and a failure is returned.
 */
class CheckPcidUseCase(
    private val tokenManager: TokenManager,
    private val clearMiniAppSessionUseCase: ClearWebDataUseCase,
    private val sharedPrefs: PreferenceStore,
) : UseCase<String, UiState<Unit>> {

    /**
     * The parameter is a page URL, and the PCID is parsed from that URL's WebView cookies.
     */
    override fun invoke(parameters: String): UiState<Unit> {
        val currentUrl = parameters
        val cookies = CookieManager.getInstance().getCookie(currentUrl)
        val webAppPcid = JwtCookieParser.getPcidFromCookies(cookies)

        // A missing or unparsable PCID still succeeds, but it leaves the verified flag untouched.
        return when {
            // If the PCID differs from the signed-in user, the mini-app session is cleared before
            // the failure is returned.
            webAppPcid != null && webAppPcid != tokenManager.userId -> {
                clearMiniAppSessionUseCase(Unit)
                UiState.Failure(IllegalArgumentException("PCID Mismatch"))
            }
            webAppPcid != null && webAppPcid == tokenManager.userId -> {
                sharedPrefs.setVerified(true)
                UiState.Success(Unit)
            }
            else -> UiState.Success(Unit)
        }
    }
}
