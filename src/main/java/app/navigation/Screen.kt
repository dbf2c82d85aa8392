/*
 * Navigation destinations, each paired with a lowercase, hyphenated screen name string.
 */
package app.navigation

enum class Screen(val screenName: String) {
    DASHBOARD("dashboard"),
    OFFERS("offers"),
    CARD("card"),
    FLYERS("flyers"),
    ACCOUNT_LANDING("account-landing"),
    POINTS("points"),
    LIVE_CHAT("live-chat"),
    SHOPPING_LIST("shopping-list"),
}
