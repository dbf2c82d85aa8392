/*
 * Keeps one process-wide WebViewConfig, built on the first getOrCreate call and reused until
 * clear() resets it; while a config is cached, the arguments of later calls are ignored.
 */
package app.webview

import android.content.Context
import android.net.Uri
import app.links.processUrl

object WebViewConfigCache {

    var cachedConfig: WebViewConfig? = null
        private set

    private fun removeTrailingSlash(str: String?): String? {
        return str?.replace(Regex("/$"),"")
    }

    fun getOrCreate(
        context: Context,
        url: String,
        allowedDomains: Array<String>,
        allowMixedContent: Boolean
    ): WebViewConfig {
        cachedConfig = cachedConfig ?: run {
            WebViewConfig.Builder(context).apply {
                // Adds the url's host to the allowed domains; a null host becomes the string
                // "null".
                setAllowedDomains(allowedDomains + Uri.parse(url).host.toString())
                setAllowMixedContent(allowMixedContent)
                setUrl(url)
                processUrl(url)
            }.build()
        }
        return cachedConfig!!
    }

    fun clear() {
        cachedConfig = null
    }

    /**
     * Removes a trailing slash and the query from the url.
     */
    fun normalizeUrl(url: String): String {
        return removeTrailingSlash(Uri.parse(url).buildUpon().clearQuery().build().toString())!!
    }
}
