/*
 * Mini-app effects: a pcid mismatch message, a dismissal, or a close that carries its ApiCall.
 */
package app.miniapp3

import app.webview.ApiCall

sealed class MiniAppEffect {

    data class OnPcidMismatch(val message: String) : MiniAppEffect()
    object DismissEffect : MiniAppEffect()
    data class OnAppClose(val call: ApiCall) : MiniAppEffect()
}
