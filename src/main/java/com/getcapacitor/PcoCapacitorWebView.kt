package com.getcapacitor

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import app.diagnostics.logFine
import org.json.JSONObject
import app.webview.WebViewConfigCache

/**
 * Capacitor web view that appends the characters of multi-character key events to the
 * focused element, and uses a plain [BaseInputConnection] when the cached config enables it.
 */
class PcoCapacitorWebView(context: Context, attrs: AttributeSet) : CapacitorWebView(context, attrs) {
    private var inputConnection: BaseInputConnection? = null
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_MULTIPLE) {
            // JSONObject.quote turns the characters into a quoted, escaped JS string literal, so
            // quotes or backslashes in the input cannot break the script. The event is still
            // reported as not handled.
            evaluateJavascript("document.activeElement.value = document.activeElement.value + " + JSONObject.quote(event.characters) + ";", null)
            return false
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // With no cached config, or with it disabled, the default input connection is used.
        val config = WebViewConfigCache.cachedConfig ?: return super.onCreateInputConnection(outAttrs)
        if (!config.isEnabled) return super.onCreateInputConnection(outAttrs)
        // One connection is created lazily and reused on every later call.
        if (inputConnection == null) {
            inputConnection = BaseInputConnection(this, false)
        }
        return inputConnection
    }

    override fun removeJavascriptInterface(name: String) {
        logFine("javascript remove:: $name")
        super.removeJavascriptInterface(name)
    }
}
