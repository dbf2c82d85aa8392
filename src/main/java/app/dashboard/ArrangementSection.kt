/*
 * Lists the eleven dashboard sections, from a loading shimmer to mini apps, as enum constants.
 */
package app.dashboard

enum class ArrangementSection {
    LOADING_SHIMMER,
    GLOBAL_OUTAGE,
    ECOMM,
    MESSAGES,
    OFFERS_PREVIEW,
    HOME_STORES,
    TOP_PICKS,
    BOTTOM_ANIM,
    FEATURED_CAMPAIGN,
    TARGETED_HERO_TILE,
    MINI_APPS,
}
