/*
 * Splash screen animation and its accessibility label, both required.
 */
package app.contentful

data class MiniAppSplashScreenDo(
    val animation: String,
    val accessibilityLabel: String
)
