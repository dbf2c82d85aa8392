package app.contentful

/**
 * Typed section kind used by ContentfulPageSection. ContentSection stores sectionType as a plain
 * String instead.
 */
enum class HomeSectionType {
    EXCLUSIVE_OFFERS,
    WEEKLY_OFFERS,
    SPECIAL_OFFERS,
    SAVED_OFFERS,
    MARKETING_TILES,
    INSPIRATION_FEED_1,
    INSPIRATION_FEED_2,
    INSPIRATION_FEED_3,
    DEALS_FOR_YOU,
    HOT_TIP,
    SHOP_THE_FLYER,
    FEATURED_CAMPAIGN,
    FEATURED_CAMPAIGN_OFFERS,
    DEALS_FOR_YOU_HEADER,
    TARGETED_HERO_TILE,
    ECOMM_BUTTONS,
    MESSAGES,
    OFFERS_PREVIEW,
    HOME_STORES,
    TOP_PICKS,
    MINI_APPS
}
