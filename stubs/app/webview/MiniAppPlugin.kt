// Stand-in for the web bridge library's plugin, call and configuration types (a Capacitor-style bridge, not
// served by a registry). A page in the bridge's web view calls a plugin method; the bridge hands the plugin an
// ApiCall, which the app answers with resolve/complete/reject; the answer goes back to the page as a script call.
package app.webview

import android.content.Context
import org.json.JSONObject
import webview.WebViewBridge
import webview.WebViewPayload

/** A plugin the bridge registers under [pluginName] (the class's simple name) and whose methods pages call. */
abstract class MiniAppPlugin {
    open val pluginName: String
        get() = javaClass.simpleName
}

/** One call of a plugin method by the page; answered once. */
class ApiCall(
    private val bridge: WebViewBridge,
    val callbackId: String,
    val pluginId: String,
    val methodName: String,
) {
    /** Answers the call with the payload's JSON. */
    fun resolve(payload: WebViewPayload) = bridge.sendResult(callbackId, true, payload)

    /** Answers the call with no data. */
    fun complete() = bridge.sendResult(callbackId, true, JSONObject())

    /** Answers the call with an error message. */
    fun reject(message: String) = bridge.sendResult(callbackId, false, JSONObject().put("message", message))
}

/** What the bridge loads and lets the web view reach. */
class WebViewConfig private constructor(
    val url: String?,
    val allowedDomains: List<String>,
    val allowMixedContent: Boolean,
    /** Keyboard input to the page goes through a plain input connection (on in this stand-in). */
    val isEnabled: Boolean,
) {
    class Builder(@Suppress("unused") private val context: Context) {
        private var url: String? = null
        private var allowedDomains: List<String> = emptyList()
        private var allowMixedContent = false

        fun setUrl(url: String) = apply { this.url = url }

        fun setAllowedDomains(domains: Array<String>) = apply { allowedDomains = domains.toList() }

        fun setAllowMixedContent(allow: Boolean) = apply { allowMixedContent = allow }

        fun build() = WebViewConfig(url, allowedDomains, allowMixedContent, true)
    }
}
