/*
 * Names the feed sections to load, each with a slug and the page key it is fetched under.
 */
package app.contentful

import app.rx.hasContent

enum class FeedSection (slug: String, val type: PageKey) {
    OFFER_FEED_SECTIONS("offers-ab-testing-not-personalized", PageKey.EXPERIMENTATION_PAGE_KEY),
    DASHBOARD_SECTIONS("pco-dashboard", PageKey.EXPERIMENTATION_PAGE_KEY),
    FEATURED_CAMPAIGN_SECTION("featured-campaign-page", PageKey.EXPERIMENTATION_PAGE_KEY),
    INITIAL_OFFERS("initial-offers-container", PageKey.INITIAL_OFFERS_CONTAINER);

    /**
     * The slug is mutable on a shared enum constant, so a slug set through overrideSlug stays for
     * every later reader of that constant.
     */
    var slug: String = slug
        private set

    // Switches to lowerSlug only when it has content and the switch is enabled.
    fun overrideSlug(lowerSlug: String, lowerSlugEnabled: Boolean): FeedSection {
        slug = if (lowerSlug.hasContent() && lowerSlugEnabled) lowerSlug else slug
        return this
    }
}
