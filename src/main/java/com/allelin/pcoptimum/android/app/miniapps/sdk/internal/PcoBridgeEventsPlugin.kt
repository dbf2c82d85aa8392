package com.allelin.pcoptimum.android.app.miniapps.sdk.internal

import app.webview.ApiCall
import app.webview.MiniAppPlugin
import listeners.BridgeEventsListener

/**
 * Bridge plugin through which the mini-app page asks the host to close it.
 */
class PcoBridgeEventsPlugin : MiniAppPlugin() {
    private var listener: BridgeEventsListener? = null

    fun setListener(listener: BridgeEventsListener) {
        this.listener = listener
    }

    /** Called by the page. */
    fun closeApp(call: ApiCall) {
        listener?.onCall(call) ?: call.reject("No listener")
    }
}
