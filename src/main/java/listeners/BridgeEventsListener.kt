package listeners

import app.webview.ApiCall

/**
 * Hears the mini-app page's bridge events (the page asking to be closed).
 */
interface BridgeEventsListener {
    fun onCall(call: ApiCall)
}
