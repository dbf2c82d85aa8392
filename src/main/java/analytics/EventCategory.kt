/*
 * Maps each analytics event category constant to the lowercase, hyphenated string it carries.
 */
package analytics

enum class EventCategory(val category: String) {
    EVENT_CATEGORY_FEATURED_CAMPAIGN_OFFERS("featured-campaign-offers"),
    EVENT_CATEGORY_TRANSACTIONS("transactions"),
    EVENT_CATEGORY_STORES("stores"),
    EVENT_CATEGORY_SERVICES("services"),
}
