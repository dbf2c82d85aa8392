package com.allelin.pcoptimum.android.app.miniapps.ui.view

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import webview.WebViewBridge
import webview.WebViewClientBase

/**
 * WebViewClientBase subclass that forwards page lifecycle events to a listener.
 *
 * @param bridge WebViewBridge instance passed to base.
 * @param listener PageLoadListener instance to receive page lifecycle callbacks.
 */
class BridgeWebViewClient(
    private val bridge: WebViewBridge,
    private val listener: PageLoadListener,
) : WebViewClientBase(bridge) {
    /**
     * Called when WebView finishes loading a page.
     */
    override fun onPageFinished(
        view: WebView,
        url: String,
    ) {
        // The base class handles the event before the listener hears of it.
        super.onPageFinished(view, url)
        listener.onPageFinished(view, url)
    }

    /**
     * Called when WebView starts loading a page.
     */
    override fun onPageStarted(
        view: WebView,
        url: String,
        favicon: Bitmap?,
    ) {
        // The base class runs first. The favicon is not passed on to the listener.
        super.onPageStarted(view, url, favicon)
        listener.onPageStarted(view, url)
    }

    /**
     * Called when a loading error occurs for a page/resource.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
        // This overload also fires for subresource failures, so one page can report several
        // errors. The CharSequence description is flattened to a String.
        listener.onReceivedError(error.errorCode, error.description.toString())
    }
}
