package app.webbridge

import android.webkit.JavascriptInterface

/**
 * JavaScript interface the membership payment page talks to (registered as "Android" by the payment
 * screens). Written from its callers: the page reports that its form loaded, that it failed to load,
 * that a submit failed, and on success hands over the payment gateway's result JSON. The WebView
 * calls these on a background thread; the callbacks post their view work to the UI thread.
 */
class PcoiJavascriptBridge(
    private val onPageLoaded: () -> Unit,
    private val onPageLoadFailed: () -> Unit,
    private val onSubmitFailed: () -> Unit,
    private val onSubmitSucceeded: (String) -> Unit
) {

    @JavascriptInterface
    fun pageLoaded() = onPageLoaded()

    @JavascriptInterface
    fun pageLoadFailed() = onPageLoadFailed()

    @JavascriptInterface
    fun submitFailed() = onSubmitFailed()

    @JavascriptInterface
    fun submitSucceeded(resultJson: String) = onSubmitSucceeded(resultJson)
}
