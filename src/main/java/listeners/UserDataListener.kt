package listeners

import app.webview.ApiCall

/**
 * Hears the mini-app page asking for the member's data.
 */
interface UserDataListener {
    fun onCall(call: ApiCall)
}
