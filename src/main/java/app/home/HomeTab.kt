/*
 * Enumerates two home tab values, declared in the order DASHBOARD then OFFER_FEED.
 */
package app.home

enum class HomeTab {
    DASHBOARD, OFFER_FEED
}
