// Stand-in for the web bridge library's web view (a Capacitor-style bridge, not served by a registry): a plain
// WebView that the bridge (webview.WebViewBridge) drives; the app's PcoCapacitorWebView extends it.
package com.getcapacitor

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class CapacitorWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
