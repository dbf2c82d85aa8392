/*
 * Connects a WebView to the PCID login flow. The outer class turns on the WebView's settings and
 * installs a private WebViewClient, and loadLoginPage either loads the authorize URL from the base
 * client or reports a page load failure. The nested client checks each navigation: URLs that match
 * the excluded paths go to an external browser, and a URL matching the app redirect URI is
 * intercepted, its query values are handed to handleRedirect, and cookies are cleared. Load, HTTP
 * and SSL errors become FailedToLoadPageResult values for the listener, and each finished page
 * reports the client as created.
 */
package ca.allelin.pcid.login

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.Locale

import ca.allelin.pcid.login.factory.FailedToLoadPageResult
import ca.allelin.pcid.login.factory.PcidLoginWebViewListener
import ca.allelin.pcid.login.internal.PcidIntent

/**
 Drives a [WebView] in order to log in into a relying party application.

 @see [PCIDClient]
 */
class PCIDWebViewClient(
    private val webView: WebView,
    configuration: PcidLoginWebViewConfiguration,
    private val listener: PcidLoginWebViewListener
) : PCIDClient(
    configuration,
    listener
) {
    /**
     * Settings and the client are set up once, at construction, before loadLoginPage can load
     * anything; the nested class of the same name is built here, with the base client's
     * handleRedirect as its handler.
     */
    init {
        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                databaseEnabled = true
                domStorageEnabled = true
            }
            webViewClient = PCIDWebViewClient(
                context = context,
                client = this@PCIDWebViewClient,
                redirectUri = Uri.parse(appRedirectUri),
                basicAuthHost = Uri.parse(configuration.baseUrl).host,
                basicAuthUserName = "",
                basicAuthPassword = configuration.basicAuthPassword,
                handler = ::handleRedirect,
                listener = listener
            )
        }
    }

    /**
     * Load the PCID login page in the WebView.
     *
     * @param scopes the scopes to request
     */
    override fun loadLoginPage(scopes: String) {
        val authorizeUrl = buildAuthorizeUrl(scopes)
        // A null authorize URL loads nothing; the listener gets a PAGE_LOAD_FAILED result with no
        // error string instead.
        if (authorizeUrl != null) {
            webView.loadUrl(authorizeUrl)
        } else {
            val result = FailedToLoadPageResult(
                loginClient = this,
                reason = PcidErrorCode.PAGE_LOAD_FAILED
            )
            listener.onPageLoadFailed(result)
        }
    }

    /**
     * Holds what it needs to spot the redirect and answer basic auth, and reports through the
     * listener, which may be null.
     */
    private class PCIDWebViewClient(
        private val context: Context,
        private val client: PCIDClient,
        private val redirectUri: Uri,
        private val basicAuthHost: String?,
        private val basicAuthUserName: String,
        private val basicAuthPassword: String,
        private val handler: (code: String, state: String, lastOp: PcidIntent?) -> Unit,
        private val listener: PcidLoginWebViewListener?
    ) : WebViewClient() {

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            failingUrl: WebResourceRequest,
            error: WebResourceError?
        ) {
            // Only main-frame failures are reported, so a failing image or script inside the page
            // does not fail the login; code -2 with description "timeout" gives "-2 : timeout",
            // and a null error gives "null : null".
            if (failingUrl.isForMainFrame) {
                notifyLoadFailed(
                    errorString = "${error?.errorCode} : ${error?.description}"
                )
            }
            super.onReceivedError(view, failingUrl, error)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Runs after every finished page, including each page within the flow, so the listener
            // can be told many times.
            listener?.onLoginClientCreated(client = client)
            super.onPageFinished(view, url)
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            // The host match ignores case; a null host on either side falls back to the default
            // handling.
            if (host != null && basicAuthHost != null && host.equals(basicAuthHost, true)) {
                handler?.proceed(basicAuthUserName, basicAuthPassword)
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }


        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse?
        ) {
            // As above, only main-frame responses count; a 404 with reason "Not Found" gives "404
            // : Not Found".
            if (request.isForMainFrame) {
                notifyLoadFailed(
                    errorString = "${errorResponse?.statusCode} : ${errorResponse?.reasonPhrase}"
                )
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
            // SSL errors are reported for every frame, then the default handling runs.
            notifyLoadFailed(
                errorString = error?.toString()
            )
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // An empty URL is left to the WebView to load as usual.
            if (url.isEmpty()) {
                return false
            }
            val uri = Uri.parse(url)
            if (handleUri(uri, view)) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            // Both overloads route through handleUri, so interception behaves the same on every
            // API level.
            if (request?.url == null) {
                return false
            }
            val url = request.url
            if (handleUri(url, view)) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            // This older callback has no main-frame check, so any failing load is reported.
            notifyLoadFailed(
                errorString = "$errorCode : $description"
            )
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        private fun handleUri(uri: Uri?, view: WebView): Boolean {
            // The exclusion check runs first, so an excluded URL is opened in the browser even if
            // it would also match the redirect.
            if (isExcludedUrl(uri)) {
                view.openInBrowser(uri)
                return true
            }
            if (handleRedirect(uri)) {
                return true
            }
            return false
        }

        private fun handleRedirect(uri: Uri?): Boolean {
            val redirectSchemeAndHostMatches = redirectUri.authority.equals(uri?.authority, true)
            val redirectPathAndPortMatches =
                redirectUri.path.equals(uri?.path, true) && redirectUri.port == uri?.port
            if (redirectSchemeAndHostMatches && redirectPathAndPortMatches) {


                // A missing parameter becomes an empty string; lastOp "abc" is uppercased with the
                // root locale to "ABC", giving the PcidIntent constant of that name or null if
                // none matches.
                val code = uri?.getQueryParameter("code") ?: ""
                val stateString = uri?.getQueryParameter("state") ?: ""
                val lastOpParams = (uri?.getQueryParameter("lastOp") ?: "").uppercase(Locale.ROOT)
                val lastOp = if (lastOpParams.isNotEmpty()) PcidIntent.values().firstOrNull { it.name == lastOpParams } else null
                handler(code, stateString, lastOp)
                // Cookies are cleared only after the handler has the code, so a later login in
                // this WebView starts with none.
                context.clearCookies()
                return true
            }
            return false
        }

        private fun isExcludedUrl(uri: Uri?): Boolean {
            return PCIDLoginWebViewConstants.paths.any {
                // Matching uses substrings of the path or of the whole URL; a path "/terms-of-use"
                // contains "/terms" and is excluded, and a null uri is never excluded.
                uri?.path?.contains(it) == true || uri?.toString()?.contains(it) == true
            }
        }

        private fun notifyLoadFailed(errorString: String?) {
            val result = FailedToLoadPageResult(
                loginClient = client,
                reason = PcidErrorCode.PAGE_LOAD_FAILED,
                error = errorString
            )
            listener?.onPageLoadFailed(result)
        }

        /**
         * Uses the WebView's context; if that is null, no activity is started.
         */
        private fun WebView.openInBrowser(uri: Uri?) = context?.run {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        fun Context.clearCookies() {
            // On API 22 and above cookies are removed and flushed to storage; older versions
            // remove all and session cookies between CookieSyncManager start and stop, then sync.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                CookieManager.getInstance().apply {
                    removeAllCookies(null)
                    flush()
                }
            } else {
                CookieSyncManager.createInstance(this).apply {
                    startSync()
                }.also {
                    CookieManager.getInstance().apply {
                        removeAllCookie()
                        removeSessionCookie()
                    }
                }.apply {
                    stopSync()
                }.also {
                    it.sync()
                }
            }
        }
    }
}
