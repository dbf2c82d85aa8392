package ca.allelin.pcid.login.factory

import ca.allelin.pcid.login.PCIDClient

/**
 * Callbacks for the login WebView: client creation, login success or failure, and page-load
 * failure.
 */
interface PcidLoginWebViewListener {
    /**
     * Called when a [PCIDClient] has been created.
     */
    fun onLoginClientCreated(client: PCIDClient)

    /**
     * User has successfully completed a login attempt.
     */
    fun onLoginSuccess(result: LoginSuccessResult)

    /**
     * User was NOT successful logging in.
     */
    fun onLoginFailed(result: FailedToLoginResult)

    /**
     * The login WebView has failed to load the requested page.
     */
    fun onPageLoadFailed(result: FailedToLoadPageResult)
}
