package com.allelin.pcoptimum.android.app.miniapps.sdk.internal

import app.webview.ApiCall
import app.webview.MiniAppPlugin
import listeners.UserDataListener

/**
 * Bridge plugin through which the mini-app page asks for the member's data.
 */
class PcoUserDataPlugin : MiniAppPlugin() {
    private var listener: UserDataListener? = null

    fun setListener(listener: UserDataListener) {
        this.listener = listener
    }

    /** Called by the page. */
    fun getUserData(call: ApiCall) {
        listener?.onCall(call) ?: call.reject("No listener")
    }
}
