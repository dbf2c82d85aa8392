/*
 * Hosts a WebView that loads baseUrl plus extraQuery on every resume, hides a spinner once a page
 * finishes, and sends link taps to WebLinkHandler. onAttach injects dependencies and builds the
 * handler, onViewCreated configures the WebView and its client, and onDetach destroys it. The
 * client answers HTTP auth challenges only for the base URL's host, with at most two credential
 * attempts taken from NetworkConfig. Each finished page URL is pushed to a subject that observers
 * read through observePageFinished. WebSection and WebQuestion render query fragments meant to be
 * appended to a URL that already has a query.
 */
package com.allelin.pcoptimum.android.app.view.webviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.auth.TokenManager
import app.component.AppComponentHolder
import app.deeplink.DeepLinkDispatcher
import app.diagnostics.logFine
import app.rx.hasContent
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.allelin.pcoptimum.android.app.ui.PcOptimumBasicToolbar
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject
import rx.subjects.PublishSubject

abstract class BaseWebViewFragment : BaseFragment() {

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var deepLinkManager: DeepLinkDispatcher

    @Inject
    lateinit var environmentConstantsRepository: NetworkConfig

    /**
     * onResume joins this with extraQuery with no separator, so extraQuery must bring its own
     * leading character, as the "&section=..." strings from WebSection do.
     */
    protected abstract val baseUrl: String?
    open val extraQuery: String = ""

    /**
     * Counts credential attempts in the current run of auth challenges; it goes back to 0 when a
     * page finishes or after giving up.
     */
    private var authRetryCount = 0
    private lateinit var progressSpinner: View
    private var webView: WebView? = null
    private var webviewContainer: CoordinatorLayout? = null
    private lateinit var toolbar: PcOptimumBasicToolbar
    protected var webLinkHandler: WebLinkHandler? = null

    private val onPageFinishedPublishSubject = PublishSubject.create<String>()
    /**
     * Stays 0 until the first page completes, which keeps request-based link interception off
     * during the initial load.
     */
    private var pageFinishedCount = 0
    private val containerLayoutId: Int = R.layout.layout_base_webview
    override val containerId: Int
        get() = containerLayoutId

    /**
     * take(1) gives each subscriber only the next URL published after it subscribes, then
     * completes; PublishSubject keeps no past value, so a page that finished earlier is missed.
     */
    fun observePageFinished() = onPageFinishedPublishSubject.asObservable().take(1)

    /**
     * toolbar is lateinit and assigned in onViewCreated, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    open fun applyToolbarTheme(isDark: Boolean) {
        if (isDark) {
            setStatusBarColor(R.color.ds_primary_2b)
            toolbar.setTitleTextColor(resources.getColor(R.color.ds_brand_tertiary))
            applyToolbarTint(resources.getColor(R.color.ds_brand_tertiary))
            toolbar.setBackgroundColor(resources.getColor(R.color.ds_primary_2b))
        } else {
            setStatusBarColor(R.color.ds_primary_3a)
            toolbar.setTitleTextColor(resources.getColor(R.color.ds_primary_2a))
            applyToolbarTint(resources.getColor(R.color.ds_primary_2a))
            toolbar.setBackgroundColor(resources.getColor(R.color.ds_primary_3a))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // WebLinkHandler injects its own fields from featureComponent in its init block,
        // separately from this injection.
        AppComponentHolder.appComponent.inject(this)
        webLinkHandler = WebLinkHandler(context)
    }

    override fun onDetach() {
        super.onDetach()
        // Destroying the WebView and emptying its container releases the page when the fragment
        // leaves its host.
        webView?.destroy()
        webviewContainer?.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the fragment reloads the page; before
        // onViewCreated the field is null and nothing loads.
        webView?.loadUrl(baseUrl + extraQuery)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        progressSpinner = view.findViewById(R.id.progress_spinner)
        webviewContainer = view.findViewById(R.id.webview_container)
        toolbar = view.findViewById(R.id.toolbar)

        // Configured as a local and stored in the field only at the end, once settings and client
        // are in place.
        val webView = view.findViewById<WebView>(R.id.webview)

        with(webView.settings) {
            javaScriptEnabled = true
            allowContentAccess = true
            allowFileAccess = true
            databaseEnabled = true
            domStorageEnabled = true
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                logFine("onPageFinished:$authRetryCount")
                // A successful load resets the count, so a later challenge gets two fresh
                // attempts.
                authRetryCount = 0
                pageFinishedCount++
                progressSpinner.visibility = View.GONE
                onPageFinishedPublishSubject.onNext(url)
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView,
                handler: HttpAuthHandler,
                host: String,
                realm: String
            ) {
                logFine("onReceivedHttpAuthRequest:$authRetryCount")
                // Give up after two attempts so a bad credential cannot loop forever
                if (host != Uri.parse(baseUrl.orEmpty()).host) {
                    // Challenges from any host other than the base URL's are cancelled without
                    // sending credentials.
                    handler.cancel()
                } else if (authRetryCount >= 2) {
                    // Trace: the first challenge sees 0 and proceeds, leaving 1; the second
                    // proceeds, leaving 2; the third cancels and resets to 0.
                    authRetryCount = 0
                    handler.cancel()
                } else {
                    authRetryCount++
                    handler.proceed(
                        environmentConstantsRepository.getAuthProvider(),
                        environmentConstantsRepository.getAuthAudience()
                    )
                }
            }

            // A non-blank URL with a host goes to the handler, and handleUri as shown always
            // returns true, so the WebView does not load it itself; anything else loads in place.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                webLinkHandler?.let {
                    return if (url.isNotBlank() && Uri.parse(url).host.hasContent()) it.handleUri(
                        Uri.parse(
                            url
                        )
                    ) else false
                }
                return false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                webLinkHandler?.let {
                    // Before the first onPageFinished, every navigation stays in the WebView;
                    // after it, requests with a host that MarkupReplacer.isEmpty rejects as empty
                    // are handed to the handler.
                    return if (pageFinishedCount > 0 &&
                        !MarkupReplacer.isEmpty(request.url.host)
                    ) it.handleUri(request.url) else false
                }
                return false
            }
        }

        // From here on, onResume and onDetach can reach this WebView.
        this.webView = webView
    }

    /**
     * Decides where a tapped link opens; it is open so subclasses can override handleUri.
     */
    open class WebLinkHandler(private val context: Context) {

        @Inject
        lateinit var tokenManager: TokenManager

        @Inject
        lateinit var deepLinkManager: DeepLinkDispatcher

        @Inject
        lateinit var navigationManager: NavigationController

        @Inject
        lateinit var environmentConstantsRepository: NetworkConfig

        private fun openInBasicWebView(uri: Uri) {
            val action = WebViewFactory.actionGlobalBasicWebView()
                .setUri(uri)
            navigationManager.navigate(action, 0, false)
        }

        /**
         * Exact string comparison of the URI host with the value from NetworkConfig; a null uri
         * gives a null host.
         */
        fun isAppHost(uri: Uri?): Boolean =
            uri?.host == environmentConstantsRepository.getMedalliaUrl()

        fun openExternally(uri: Uri) {
            IntentUtils.openUri(context, uri)
        }

        /**
         * Runs at construction, so the injected fields are ready before handleUri is called.
         */
        init {
            AppComponentHolder.featureComponent.inject(this)
        }

        /**
         * Not authenticated and app host opens the in-app basic web view; authenticated and app
         * host goes to the deep-link dispatcher as an ACTION_VIEW intent; any other host opens
         * externally.
         */
        open fun handleUri(uri: Uri): Boolean {
            if (!tokenManager.isAuthenticated && isAppHost(uri)) {
                openInBasicWebView(uri)
            } else {
                if (isAppHost(uri)) {
                    deepLinkManager.handleIntent(Intent(Intent.ACTION_VIEW, uri))
                } else {
                    openExternally(uri)
                }
            }
            // Returning true tells the WebView client the link was consumed.
            return true
        }
    }

    /**
     * Each constant carries the value that toString places after "&section=".
     */
    enum class WebSection(val query: String) {
        HOUSEHOLD("householding"),
        TWO_STEP_VERIFICATION("two-step-verification"),
        PCID_SECURITY_ENHANCEMENTS("pcid-security-enhancements"),
        UNKNOWN("");

        /**
         * For example, HOUSEHOLD gives "&section=householding" and UNKNOWN gives "". The result
         * assumes the URL already has a query.
         */
        override fun toString(): String {
            return if (query.isBlank()) "" else "&section=$query"
        }
    }

    enum class WebQuestion(private val query: String) {
        TWO_FACTOR_AUTH("two-step-verification");

        /**
         * TWO_FACTOR_AUTH renders "&question=two-step-verification", which, like WebSection,
         * assumes an existing query.
         */
        override fun toString(): String {
            return if (query.isBlank()) "" else "&question=$query"
        }
    }
}
