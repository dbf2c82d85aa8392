// Stand-in for the web bridge library (a Capacitor-style bridge, not served by a registry): joins a fragment's
// web view to native plugins. The page posts a JSON message {"pluginId", "methodName", "callbackId"} to the
// script interface `BridgeInterface.postMessage`; the bridge calls the plugin's public method of that name taking
// an ApiCall, on the main thread; the answer is given to the page's `window.onBridgeResult({callbackId, success,
// data})`. Pages outside the configured domains open in another app.
package webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.webview.ApiCall
import app.webview.MiniAppPlugin
import app.webview.WebViewConfig
import com.getcapacitor.CapacitorWebView
import org.json.JSONObject

/** The JSON a plugin answers a call with. */
class WebViewPayload(json: String) : JSONObject(json)

/** Gets the messages that name no registered plugin; returns true when it handled one. */
interface MessageHandler {
    fun handleMessage(message: JSONObject): Boolean
}

/** A registered plugin. */
class PluginEntry(private val plugin: MiniAppPlugin) {
    fun getPlugin(): MiniAppPlugin = plugin

    internal fun invoke(call: ApiCall) {
        val method = plugin.javaClass.methods.firstOrNull {
            it.name == call.methodName && it.parameterTypes.contentEquals(arrayOf(ApiCall::class.java))
        }
        if (method == null) call.reject("${call.pluginId}.${call.methodName} is not implemented")
        else method.invoke(plugin, call)
    }
}

/** Keeps navigation to the configured domains inside the web view. */
open class WebViewClientBase(private val bridge: WebViewBridge) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (bridge.isAllowed(uri)) return false
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // nothing can open it: the page stays
        }
        return true
    }
}

class WebViewBridge private constructor(
    val webView: WebView,
    private val config: WebViewConfig?,
    pluginClasses: List<Class<out MiniAppPlugin>>,
    private val messageHandlers: List<MessageHandler>,
) {
    private val plugins = LinkedHashMap<String, PluginEntry>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The address the bridge started at ("" without a configuration). */
    val serverUrl: String
        get() = config?.url ?: ""

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mixedContentMode = if (config?.allowMixedContent == true) {
            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        } else {
            WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        pluginClasses.forEach { pluginClass ->
            val plugin = pluginClass.getDeclaredConstructor().newInstance()
            plugins[plugin.pluginName] = PluginEntry(plugin)
        }
        webView.webViewClient = WebViewClientBase(this)
        webView.addJavascriptInterface(this, INTERFACE_NAME)
    }

    fun findPlugin(name: String): PluginEntry? = plugins[name]

    /** True for the start address's host and the configured domains (and their subdomains). */
    fun isAllowed(uri: Uri): Boolean {
        val host = uri.host ?: return false
        val domains = (config?.allowedDomains.orEmpty() + Uri.parse(serverUrl).host.orEmpty()).filter { it.isNotEmpty() }
        return domains.any { host == it || host.endsWith(".$it") }
    }

    /** The page's call into the bridge (runs on a background thread of the web view). */
    @JavascriptInterface
    fun postMessage(json: String) {
        val message = JSONObject(json)
        mainHandler.post {
            val pluginId = message.optString("pluginId")
            val call = ApiCall(this, message.optString("callbackId"), pluginId, message.optString("methodName"))
            val entry = plugins[pluginId]
            when {
                entry != null -> entry.invoke(call)
                messageHandlers.any { it.handleMessage(message) } -> Unit
                else -> call.reject("$pluginId is not registered")
            }
        }
    }

    /** Gives a call's answer to the page. */
    fun sendResult(callbackId: String, success: Boolean, data: JSONObject) {
        val result = JSONObject().put("callbackId", callbackId).put("success", success).put("data", data)
        mainHandler.post {
            webView.evaluateJavascript("window.onBridgeResult && window.onBridgeResult($result);", null)
        }
    }

    /** Detaches the plugins and the script interface. */
    fun release() {
        webView.removeJavascriptInterface(INTERFACE_NAME)
        plugins.clear()
    }

    class Builder(private val fragment: Fragment) {
        private var bundle: Bundle? = null
        private var pluginClasses: List<Class<out MiniAppPlugin>> = emptyList()
        private var config: WebViewConfig? = null
        private var messageHandlers: List<MessageHandler> = emptyList()

        fun setBundle(bundle: Bundle?) = apply { this.bundle = bundle }

        fun setPluginClasses(classes: List<Class<out MiniAppPlugin>>) = apply { pluginClasses = classes }

        fun setConfig(config: WebViewConfig?) = apply { this.config = config }

        fun setMessageHandlers(handlers: List<MessageHandler>) = apply { messageHandlers = handlers }

        /** Uses the first bridge web view in the fragment's views, restores its state or loads the address. */
        fun create(): WebViewBridge {
            val webView = fragment.view?.let(::findWebView) ?: CapacitorWebView(fragment.requireContext(), null)
            val bridge = WebViewBridge(webView, config, pluginClasses, messageHandlers)
            val state = bundle
            if (state != null) webView.restoreState(state)
            else if (bridge.serverUrl.isNotEmpty()) webView.loadUrl(bridge.serverUrl)
            return bridge
        }

        private fun findWebView(view: View): CapacitorWebView? = when (view) {
            is CapacitorWebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
            else -> null
        }
    }

    companion object {
        const val INTERFACE_NAME = "BridgeInterface"
    }
}
