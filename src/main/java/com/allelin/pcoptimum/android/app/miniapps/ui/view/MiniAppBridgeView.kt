/*
 * Hosts a mini-app web page inside a fragment by joining a WebView bridge, and the native plugins
 * the navigation args ask for, to an MVI view model. In onViewCreated it clears session cookies,
 * maps plugin names to plugin classes, builds the bridge and its WebView client, attaches
 * listeners to the plugins and then dispatches Initialize. Page events and plugin calls become
 * MiniAppUiEvent dispatches. The view model answers through render (offline view and splash) and
 * handleEvent (close, reload, PCID mismatch). The bridge and binding are set in onViewCreated and
 * torn down in onDestroyView, together with cookies and caches.
 */
package com.allelin.pcoptimum.android.app.miniapps.ui.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.component.AppComponentHolder
import app.contracts.DialogConfig
import app.databinding.WebViewBinding
import app.diagnostics.logFine
import app.diagnostics.logSevere
import app.miniapp3.MiniAppEffect
import app.miniapp3.MiniAppState
import app.miniapp3.MiniAppUiEvent
import app.miniapp3.PluginType
import app.webview.ApiCall
import webview.MessageHandler
import app.webview.MiniAppPlugin
import webview.PluginEntry
import webview.WebViewBridge
import webview.WebViewClientBase
import app.webview.WebViewConfig
import app.webview.WebViewConfigCache
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import com.allelin.pcoptimum.android.app.common.sdk.contentful.PluginsConfigurationDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import listeners.BridgeEventsListener
import com.allelin.pcoptimum.android.app.miniapps.sdk.internal.PcoBridgeEventsPlugin
import com.allelin.pcoptimum.android.app.miniapps.sdk.internal.PcoUserDataPlugin
import com.allelin.pcoptimum.android.app.miniapps.sdk.internal.SingleSignOnAuthTokenPlugin
import listeners.UserDataListener
import com.allelin.pcoptimum.android.app.miniapps.ui.viewmodel.MiniAppBridgeViewModel
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class MiniAppBridgeView :
    MviFragment<MiniAppUiEvent, MiniAppEffect, MiniAppState, MiniAppBridgeViewModel>() {

    /**
     * The factory used here is injected in onAttach, so viewModel must not be read before onAttach
     * has run.
     */
    override val viewModel: MiniAppBridgeViewModel by viewModels { factory }
    @Inject
    lateinit var factory: MiniAppBridgeViewModel.MiniAppViewModelCallback

    @Inject
    lateinit var networkStatus: NetworkConfig

    /**
     * Only read when building the bridge config: mixed content is allowed just when this is
     * non-null and hasBgUrl() returns true.
     */
    var session: DialogConfig? = null

    /**
     * Nullable so that requireBinding can fail with a clear message once onDestroyView has set it
     * to null.
     */
    private var binding: WebViewBinding? = null
    private lateinit var bridge: WebViewBridge
    /**
     * Filled by loadBridgeWithPlugins in the order of the args' plugins before initBridge passes
     * the list to the bridge builder.
     */
    private val pluginClasses: ArrayList<Class<out MiniAppPlugin>> = ArrayList()

    private var bridgeConfig: WebViewConfig? = null
    private val messageHandlers: List<MessageHandler> = ArrayList()
    val args: MiniAppBridgeViewArgs by navArgs()

    override val layoutId: Int = R.string.default_webview_title

    override val containerId: Int = R.layout.miniapp_webview_layout

    override val isFragmentVisible: Boolean = true

    override fun onComplete() {}

    /**
     * Throws IllegalStateException when read before onViewCreated binds the view or after
     * onDestroyView clears it; every view helper below goes through it.
     */
    private val requireBinding: WebViewBinding
        get() = binding ?: throw IllegalStateException("View has been destroyed")

    override fun render(state: MiniAppState) {
        renderOfflineView(state.isNetworkConnected)
        renderPlaceholder(state.shouldShowSplash)
    }

    /**
     * OnAppClose completes the pending web call and then leaves, DismissEffect reloads the current
     * page, and OnPcidMismatch hands the effect's message to reloadWithUrl, which shows it as an
     * error and leaves.
     */
    override fun handleEvent(event: MiniAppEffect) {
        when (event) {
            is MiniAppEffect.OnAppClose -> completeCallAndExit(event.call)
            is MiniAppEffect.DismissEffect -> reloadWebView()
            is MiniAppEffect.OnPcidMismatch -> {
                reloadWithUrl(event.message)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.getFeatureComponent().inject(this)
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed (returns true); when the page has history, handleBackNavigation
        // chooses between web back and leaving the screen.
        if (bridge.webView.canGoBack()) {
            handleBackNavigation()
        } else {
            navigationManager.navigateBack()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is held while the fragment lives; onDestroyView puts the orientation back to
        // unspecified.
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * Cookies and cache are cleared before the WebView is destroyed and the bridge released, since
     * the WebView is not used after destroy; binding is nulled only after removeAllViews, which
     * still needs requireBinding.
     */
    override fun onDestroyView() {
        logFine(" miniapp:: onDestroyView")
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        // Clears the shared config cache so the next mini-app builds its config from its own args.
        WebViewConfigCache.clear()
        clearSessionCookies()
        bridge.webView.clearCache(false)
        bridge.webView.destroy()
        bridge.release()
        requireBinding.container.removeAllViews()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewBinding.bind(view.findViewById(R.id.container))
        // Removes session cookies left by an earlier session before any page of this mini-app
        // loads.
        clearSessionCookies()
        showNetworkErrorWarning = false
        val plugins = buildPluginClasses(args.plugins)

        loadBridgeWithPlugins(plugins)
        // Dispatched after the bridge build has been attempted, so effects that touch bridge
        // arrive after the attempt.
        viewModel.dispatch(MiniAppUiEvent.Initialize)
        setupRetryListener()
        setupHeader()
    }

    private fun addPluginClass(pluginClass: Class<out MiniAppPlugin>) {
        pluginClasses.add(pluginClass)
    }

    /**
     * Both URLs are compared after normalizeUrl, with a null current URL taken as "". When the
     * WebView is back on the bridge's server URL the screen is left; otherwise the WebView steps
     * back one page.
     */
    private fun handleBackNavigation() {
        val cache = WebViewConfigCache
        val serverUrl = cache.normalizeUrl(bridge.serverUrl)
        val webViewUrl = cache.normalizeUrl(bridge.webView.url ?: "")
        if (serverUrl == webViewUrl) {
            navigationManager.navigateBack()
        } else {
            bridge.webView.goBack()
        }
    }

    private fun completeCallAndExit(call: ApiCall) {
        // The web caller's call is completed before leaving, while the bridge is still alive to
        // deliver it.
        call.complete()
        navigationManager.navigateBack()
    }

    /**
     * Shows the given text through showError with the flag true and then leaves the screen; no
     * page is reloaded here.
     */
    private fun reloadWithUrl(url: String) {
        showError(url, true)
        navigationManager.navigateBack()
    }

    private fun reloadWebView() {
        bridge.webView?.reload()
    }

    private fun setScreenOrientation(orientation: Int) {
        activity?.requestedOrientation = orientation
    }

    /**
     * The splash animation JSON and its accessibility label both come from the navigation args.
     */
    private fun setupHeader() {
        val splash = requireBinding.viewSplash
        splash.splashAnimation.setAnimationFromJson(args.animationSplashResValue, null)
        splash.container.contentDescription = args.animationSplashAccessibilityLabel
    }

    /**
     * Page start shows the spinner; page finish hides the spinner and offline view and reports the
     * URL to the view model; load errors go to the view model with their code and description.
     */
    private fun createWebViewClient(): WebViewClientBase {
        val pageLoadListener = object : PageLoadListener {
            override fun onPageStarted(
                view: WebView,
                url: String,
            ) {
                showProgressSpinner()
            }

            override fun onPageFinished(
                view: WebView,
                url: String,
            ) {
                hideProgressSpinner()
                hideOfflineView()
                viewModel.dispatch(MiniAppUiEvent.OnMiniAppPageLoaded(url))
            }

            override fun onReceivedError(
                errorCode: Int,
                description: String,
            ) {
                viewModel.dispatch(MiniAppUiEvent.OnReceivedError(errorCode, description))
            }
        }
        // bridge must already be assigned here, because the client hands it to its base class.
        return BridgeWebViewClient(bridge, pageLoadListener)
    }

    /**
     * Any Throwable from config creation is logged and turned into null, and that null is passed
     * on to the bridge builder.
     */
    private fun createBridgeConfig(): WebViewConfig? {
        return try {
            WebViewConfigCache.getOrCreate(
                context = requireContext(),
                url = args.appUrl,
                allowedDomains = args.trustedDomains,
                allowMixedContent = session?.hasBgUrl() == true,
            )
        } catch (ignored: Throwable) {
            logFine("fail to create config file for miniApp")
            null
        }
    }

    private fun initBridge(savedInstanceState: Bundle?) {
        logFine("Loading Bridge with BridgeFragment")
        // pluginClasses and bridgeConfig must be filled before this call, as loadBridgeWithPlugins
        // does.
        bridge = WebViewBridge.Builder(this)
            .setBundle(savedInstanceState)
            .setPluginClasses(pluginClasses)
            .setConfig(bridgeConfig)
            .setMessageHandlers(messageHandlers)
            .create()
    }

    private fun clearSessionCookies() {
        // With a null callback the removal gives no notice of when it has finished.
        CookieManager.getInstance().removeSessionCookies(null)
    }

    private fun buildPluginClasses(
        plugins: Array<PluginsConfigurationDo>,
    ): List<Class<out MiniAppPlugin>> = buildList {
        // A name matching none of the three plugin types adds nothing, and a repeated name adds
        // its class a second time.
        plugins.forEach {
            when (it.name) {
                PluginType.PCO_USER_DATA.pluginName -> add(PcoUserDataPlugin::class.java)

                PluginType.PCO_BRIDGE_EVENTS.pluginName -> add(PcoBridgeEventsPlugin::class.java)

                PluginType.SINGLE_SIGN_ON_AUTH_TOKEN.pluginName -> add(SingleSignOnAuthTokenPlugin::class.java)
            }
        }
    }

    private fun showProgressSpinner() {
        requireBinding.progressSpinner.visibility = View.VISIBLE
    }

    private fun hideProgressSpinner() {
        requireBinding.progressSpinner.visibility = View.GONE
    }

    private fun renderOfflineView(isConnected: Boolean) {
        // The offline view is visible exactly when isConnected is false.
        requireBinding.llOffline.root.isVisible = isConnected.not()
    }

    private fun hideOfflineView() {
        requireBinding.llOffline.root.visibility = View.GONE
    }

    private fun renderPlaceholder(shouldShowSplash: Boolean) {
        val splash = requireBinding.viewSplash
        splash.root.isVisible = shouldShowSplash
        // While the splash covers the page, the WebView is hidden from accessibility services so
        // screen readers do not reach the page behind it.
        if (shouldShowSplash) {
            splash.splashAnimation.playAnimation()
            requireBinding.webview.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            requireBinding.webview.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    private fun loadBridgeWithPlugins(plugins: List<Class<out MiniAppPlugin>>) {
        // A fresh Intent has no extras, so initBridge below receives a null bundle.
        activity?.intent = Intent()
        val tempSettings: WebViewConfig? = createBridgeConfig()
        // Every step sits inside runCatching: a failure at any step skips attachPlugins and is
        // only logged, so the screen stays open without plugin listeners.
        runCatching {
            plugins.forEach(this@MiniAppBridgeView::addPluginClass)
            this@MiniAppBridgeView.bridgeConfig = tempSettings
            initBridge(activity?.intent?.extras)
            bridge.webView.webViewClient = createWebViewClient()
        }.onSuccess {
            logFine("MiniApp : Successfully loaded bridge")
            // Runs only once the bridge exists and its client is set, because plugins are looked
            // up on the bridge.
            attachPlugins()
            logFine("MiniApp : PcoUserData setup complete.")
        }.onFailure { t ->
            t.printStackTrace()
            logSevere("MiniApp : Error loaded bridge. ${t.message}")
        }
    }

    private fun setupRetryListener() {
        requireBinding.llOffline.buttonOffline.setOnClickListener {
            // The retry button only dispatches PageStarted; what happens next is up to the view
            // model.
            viewModel.dispatch(MiniAppUiEvent.PageStarted)
        }
    }

    /**
     * The as? cast leaves the plugin without a listener when the entry's plugin is not a
     * PcoBridgeEventsPlugin.
     */
    private fun attachBridgeEventsPlugin(bridgeEventsEntry: PluginEntry) {
        (bridgeEventsEntry.getPlugin() as? PcoBridgeEventsPlugin)?.setListener(
            object : BridgeEventsListener {
                override fun onCall(call: ApiCall) {
                    viewModel.dispatch(MiniAppUiEvent.OnAppCloseClicked(call))
                }
            },
        )
    }

    /**
     * The as? cast skips the listener when the entry's plugin is not a PcoUserDataPlugin.
     */
    private fun attachUserDataPlugin(userdataEntry: PluginEntry) {
        (userdataEntry.getPlugin() as? PcoUserDataPlugin)?.setListener(
            object : UserDataListener {
                override fun onCall(call: ApiCall) {
                    viewModel.dispatch(MiniAppUiEvent.FetchUserDataClicked(call))
                }
            },
        )
    }

    /**
     * Both token requests pass the ApiCall on, so the view model can answer the web caller through
     * it.
     */
    private fun attachSingleSignOnPlugin(ssoEntry: PluginEntry) {
        (ssoEntry.getPlugin() as? SingleSignOnAuthTokenPlugin)?.setListener(
            object : SingleSignOnAuthTokenPlugin.AuthTokenListener {
                override fun onAccessTokenRequested(call: ApiCall) {
                    viewModel.dispatch(MiniAppUiEvent.OnGetAccessToken(call))
                }

                override fun onAccessTokenRefreshRequested(call: ApiCall) {
                    viewModel.dispatch(MiniAppUiEvent.OnRefreshedAccessToken(call))
                }
            },
        )
    }

    /**
     * Each plugin is looked up by name; plugins the args did not request yield null and ?.apply
     * skips them.
     */
    private fun attachPlugins() {
        bridge.findPlugin(PluginType.PCO_USER_DATA.pluginName)?.apply {
            attachUserDataPlugin(this)
        }
        bridge.findPlugin(PluginType.PCO_BRIDGE_EVENTS.pluginName)?.apply {
            attachBridgeEventsPlugin(this)
        }
        bridge.findPlugin(PluginType.SINGLE_SIGN_ON_AUTH_TOKEN.pluginName)?.apply {
            attachSingleSignOnPlugin(this)
        }
    }
}
