package com.allelin.pcoptimum.android.app.miniapps.ui.view

import android.webkit.WebView

/**
 * Simple lifecycle listener for WebView page events.
 */
interface PageLoadListener {
    /** Invoked when a page starts loading. */
    fun onPageStarted(
        view: WebView,
        url: String,
    )

    /** Invoked when a page finishes loading. */
    fun onPageFinished(
        view: WebView,
        url: String,
    )

    /** Invoked when page loading encounters an error. */
    fun onReceivedError(
        errorCode: Int,
        description: String,
    )
}
