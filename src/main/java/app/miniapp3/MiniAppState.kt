/*
 * Immutable state for a mini-app screen, with defaults of no user data, no plugin classes, network
 * assumed connected, no reload pending and splash shown; its toString prints all five fields.
 */
package app.miniapp3

import app.webview.MiniAppPlugin

data class MiniAppState(

    val userData: PcoUserData? = null,
    val pluginList: List<Class<out MiniAppPlugin>> = emptyList(),
    val isNetworkConnected: Boolean = true,
    val isShouldReload: Boolean = false,
    val shouldShowSplash: Boolean = true,
) {
    override fun toString(): String =
        "MiniAppState(" +
            "userData=$userData, " +
            "pluginList=$pluginList, " +
            "isNetworkConnected=$isNetworkConnected, " +
            "isShouldReload=$isShouldReload, " +
            "shouldShowSplash=$shouldShowSplash" +
            ")"
}
