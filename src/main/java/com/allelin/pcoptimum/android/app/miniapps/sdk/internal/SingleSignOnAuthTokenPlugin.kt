package com.allelin.pcoptimum.android.app.miniapps.sdk.internal

import app.webview.ApiCall
import app.webview.MiniAppPlugin

/**
 * Bridge plugin through which the mini-app page asks for the member's token, or for a refreshed one.
 */
class SingleSignOnAuthTokenPlugin : MiniAppPlugin() {
    private var listener: AuthTokenListener? = null

    fun setListener(listener: AuthTokenListener) {
        this.listener = listener
    }

    /** Called by the page. */
    fun getAccessToken(call: ApiCall) {
        listener?.onAccessTokenRequested(call) ?: call.reject("No listener")
    }

    /** Called by the page. */
    fun refreshAccessToken(call: ApiCall) {
        listener?.onAccessTokenRefreshRequested(call) ?: call.reject("No listener")
    }

    interface AuthTokenListener {
        fun onAccessTokenRequested(call: ApiCall)

        fun onAccessTokenRefreshRequested(call: ApiCall)
    }
}
