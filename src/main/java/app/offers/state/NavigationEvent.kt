/*
 * Navigation events; the single event carries the URL to open in a web view.
 */
package app.offers.state

sealed class NavigationEvent {

	data class NavigateToWebView(val ctaUrl: String) : NavigationEvent()
}
