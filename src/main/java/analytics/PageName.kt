/*
 * Defines analytics page names as enum constants, each building a pagePath string from a leading
 * screen string and up to two attributes. Most constants take their leading part from a
 * PageSection screenSection. Some nest under another PageName by passing that constant's built
 * pagePath as their screenName, so a path can hold more than three segments. Callers outside the
 * enum can read only pagePath, since the three constructor values are private.
 */
package analytics

/**
 * Each page path is screenName, then each non-null attribute, joined by "|". Constants that reuse
 * another constant's pagePath must be declared after it.
 */
enum class PageName(
    private val screenName: String,
    private val firstAdditionalAttr: String?,
    private val secondAdditionalAttr: String?
) {
    /**
     * Both attributes are null, so the path is just "home" with no separator.
     */
    PAGE_NAME_HOME("home", null, null),
    /**
     * The path is "create-account|pcid-enrol|form". The create-account constants share this first
     * segment and differ in the later two.
     */
    PAGE_NAME_CREATE_ACCOUNT_FORM(
        PageSection.PAGE_SECTION_CREATE_ACCOUNT.screenSection,
        "pcid-enrol",
        "form"
    ),
    PAGE_NAME_CREATE_ACCOUNT_LINK_CARD(
        PageSection.PAGE_SECTION_CREATE_ACCOUNT.screenSection,
        "register-online",
        "card-to-link"
    ),
    /**
     * The path ends in the dash, "create-account|initial-offers|step-", with no separator after
     * it.
     */
    PAGE_NAME_INITIAL_OFFERS_PREFIX(
        PageSection.PAGE_SECTION_CREATE_ACCOUNT.screenSection,
        "initial-offers",
        "step-"
    ),
    /**
     * This constant and PAGE_NAME_CONVERSION_LINK_PCF share the last segment "card-number" and
     * differ only in the middle one, as in "conversion|activate-card|card-number".
     */
    PAGE_NAME_CONVERSION_ACTIVATE_CARD_NUMBER(
        PageSection.PAGE_SECTION_CONVERSION.screenSection,
        "activate-card",
        "card-number"
    ),
    PAGE_NAME_CONVERSION_LINK_PCF(
        PageSection.PAGE_SECTION_CONVERSION.screenSection,
        "link-pcf-card",
        "card-number"
    ),
    PAGE_NAME_CONVERSION_ACTIVATE_CARD_CONFIRM(
        PageSection.PAGE_SECTION_CONVERSION.screenSection,
        "activate-card",
        "confirmation"
    ),
    PAGE_NAME_CONVERSION_LINK_PCF_CONFIRM(
        PageSection.PAGE_SECTION_CONVERSION.screenSection,
        "link-pcf-card",
        "confirmation"
    ),
    PAGE_NAME_CONVERSION_LINK_LEGACY_CARD(
        PageSection.PAGE_SECTION_CONVERSION.screenSection,
        "link-legacy-card",
        "visit-store"
    ),
    /**
     * With one attribute the path is "your-pco|dashboard".
     */
    PAGE_NAME_DASHBOARD(PageSection.PAGE_SECTION_YOUR_PCO.screenSection, "dashboard", null),
    PAGE_NAME_OFFERS(PageSection.PAGE_SECTION_MY_OFFERS.screenSection, "offers", null),
    PAGE_NAME_POINTS_REWARDS(PageSection.PAGE_SECTION_POINTS.screenSection, "rewards", null),
    PAGE_NAME_POINTS_TRANSACTION(PageSection.PAGE_SECTION_POINTS.screenSection, "transactions", null),
    /**
     * The three donate steps share "points|donate" and end in charity, amount or review.
     */
    PAGE_NAME_POINTS_DONATE_CHARITY(
        PageSection.PAGE_SECTION_POINTS.screenSection,
        "donate",
        "charity"
    ),
    PAGE_NAME_POINTS_DONATE_AMOUNT(
        PageSection.PAGE_SECTION_POINTS.screenSection,
        "donate",
        "amount"
    ),
    PAGE_NAME_POINTS_DONATE_REVIEW(
        PageSection.PAGE_SECTION_POINTS.screenSection,
        "donate",
        "review"
    ),
    /**
     * This constant has the same attribute as PAGE_NAME_APP_SCANNABLE, and only the section keeps
     * them apart: "card|scannable-card" versus "app|scannable-card".
     */
    PAGE_NAME_CARD_SCANNABLE(PageSection.PAGE_SECTION_CARD.screenSection, "scannable-card", null),
    PAGE_NAME_APP_SCANNABLE(PageSection.PAGE_SECTION_APP.screenSection, "scannable-card", null),
    PAGE_NAME_FLYERS_SEARCH(PageSection.PAGE_SECTION_FLYERS.screenSection, "search", null),
    /**
     * The four search-results pages share "flyers|search-results". The store-details page is also
     * the parent of the nested pages below.
     */
    PAGE_NAME_FLYERS_SEARCH_MAPVIEW(
        PageSection.PAGE_SECTION_FLYERS.screenSection,
        "search-results",
        "map-view"
    ),
    PAGE_NAME_FLYERS_SEARCH_LISTVIEW(
        PageSection.PAGE_SECTION_FLYERS.screenSection,
        "search-results",
        "list-view"
    ),
    PAGE_NAME_FLYERS_SEARCH_REFINE(
        PageSection.PAGE_SECTION_FLYERS.screenSection,
        "search-results",
        "refine-search"
    ),
    PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS(
        PageSection.PAGE_SECTION_FLYERS.screenSection,
        "search-results",
        "store-details"
    ),
    /**
     * The screenName here is the built path of PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS, read while
     * this constant is constructed, which gives "flyers|search-results|store-details|information".
     * Enum constants are set up in declaration order, so a reference to one declared later would
     * find it not yet initialized.
     */
    PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS_INFO(
        PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS.pagePath,
        "information",
        null
    ),
    PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS_WHATS_IN_STORE(
        PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS.pagePath,
        "whats-in-store",
        null
    ),
    PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS_PHARMACY(
        PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS.pagePath,
        "pharmacy",
        null
    ),
    PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS_DIETITIAN(
        PAGE_NAME_FLYERS_SEARCH_STORE_DETAILS.pagePath,
        "dietitian",
        null
    ),
    /**
     * This flyers page has one attribute, so its path is "flyers|store-flyer".
     */
    PAGE_NAME_FLYERS_STORE_FLYER(PageSection.PAGE_SECTION_FLYERS.screenSection, "store-flyer", null),
    PAGE_NAME_FLYERS_FLYER_PRODUCT(
        PageSection.PAGE_SECTION_FLYERS.screenSection,
        "flyer-product",
        null
    ),
    PAGE_NAME_FLYERS_MORE_FLYERS(PageSection.PAGE_SECTION_FLYERS.screenSection, "more-flyers", null),
    PAGE_NAME_ACCOUNT_LANDING(PageSection.PAGE_SECTION_ACCOUNT.screenSection, "landing", null),
    PAGE_NAME_ACCOUNT_TODO_LIST(PageSection.PAGE_SECTION_ACCOUNT.screenSection, "todo-list", null),
    /**
     * The tour pages share "app|tour" and vary only in the last segment, as in "app|tour|welcome".
     */
    PAGE_NAME_APP_TOUR_WELCOME(PageSection.PAGE_SECTION_APP.screenSection, "tour", "welcome"),
    PAGE_NAME_APP_TOUR_PERSONALIZED_OFFERS(
        PageSection.PAGE_SECTION_APP.screenSection,
        "tour",
        "personalized-offers"
    ),
    PAGE_NAME_APP_TOUR_PARTICIPATING_STORES(
        PageSection.PAGE_SECTION_APP.screenSection,
        "tour",
        "participating-stores"
    ),
    PAGE_NAME_APP_TOUR_EARN_REDEEM(
        PageSection.PAGE_SECTION_APP.screenSection,
        "tour",
        "earn-and-redeem"
    ),
    /**
     * This is the parent for the card pages below, which all nest under its path
     * "my-account|cards", as in "my-account|cards|member-rewards-cards".
     */
    PAGE_NAME_MY_ACCOUNT_CARDS(PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection, "cards", null),
    PAGE_NAME_MY_ACCOUNT_CARDS_PCO(
        PAGE_NAME_MY_ACCOUNT_CARDS.pagePath,
        "member-rewards-cards",
        null
    ),
    PAGE_NAME_MY_ACCOUNT_CARDS_PCO_EDIT(
        PAGE_NAME_MY_ACCOUNT_CARDS.pagePath,
        "member-rewards-cards-edit",
        null
    ),
    PAGE_NAME_MY_ACCOUNT_CARDS_PCF(
        PAGE_NAME_MY_ACCOUNT_CARDS.pagePath,
        "partner-bank-cards",
        null
    ),
    PAGE_NAME_MY_ACCOUNT_CARDS_PCF_EDIT(
        PAGE_NAME_MY_ACCOUNT_CARDS.pagePath,
        "partner-bank-cards-edit",
        null
    ),
    PAGE_NAME_MY_ACCOUNT_CARDS_CONNECTED_DEVICES(
        PAGE_NAME_MY_ACCOUNT_CARDS.pagePath,
        "connected-devices",
        null
    ),
    PAGE_NAME_MY_ACCOUNT_CARDS_CONNECTED_DEVICES_EDIT(
        PAGE_NAME_MY_ACCOUNT_CARDS.pagePath,
        "connected-devices-edit",
        null
    ),
    PAGE_NAME_MY_ACCOUNT_CARDS_LINKED_ACCOUNTS(
        PAGE_NAME_MY_ACCOUNT_CARDS.pagePath,
        "linked-accounts",
        null
    ),
    PAGE_NAME_MY_ACCOUNT_HOUSEHOLD_LANDING(
        PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection,
        "household",
        "landing"
    ),
    /**
     * The first attribute already holds a separator, so the path has four segments:
     * "my-account|household|invite-household|member-information".
     */
    PAGE_NAME_MY_ACCOUNT_HOUSEHOLD_INVITE(
        PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection,
        "household|invite-household",
        "member-information"
    ),
    /**
     * Here the second attribute carries the extra separator, giving
     * "my-account|household|learn-more|reason-1".
     */
    PAGE_NAME_MY_ACCOUNT_HOUSEHOLD_LEARN_MORE_1(
        PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection,
        "household",
        "learn-more|reason-1"
    ),
    PAGE_NAME_MY_ACCOUNT_HOUSEHOLD_LEARN_MORE_2(
        PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection,
        "household",
        "learn-more|reason-2"
    ),
    PAGE_NAME_MY_ACCOUNT_HOUSEHOLD_LEARN_MORE_3(
        PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection,
        "household",
        "learn-more|reason-3"
    ),
    /**
     * The settings pages share "my-account|settings" and differ in the last segment, as in
     * "my-account|settings|autoplay".
     */
    PAGE_NAME_MY_ACCOUNT_SETTINGS_LANDING(
        PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection,
        "settings",
        "landing"
    ),
    /**
     * This page sits directly under the section and not under "settings", so its path is
     * "my-account|pcid-account-details".
     */
    PAGE_NAME_MY_ACCOUNT_PCID_ACCOUNT_DETAILS(
        PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection,
        "pcid-account-details",
        null
    ),
    PAGE_NAME_MY_ACCOUNT_SETTINGS_EDIT_PERSONAL_INFO(
        PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection,
        "settings",
        "edit-personal-information"
    ),
    PAGE_NAME_MY_ACCOUNT_SETTINGS_NOTIFICATION(
        PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection,
        "settings",
        "notification-settings"
    ),
    PAGE_NAME_MY_ACCOUNT_SETTINGS_AUTOPLAY(
        PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection,
        "settings",
        "autoplay"
    ),
    /**
     * The legal pages use one attribute each, as in "legal|privacy-policy".
     */
    PAGE_NAME_LEGAL_TERMS_CONDITIONS(
        PageSection.PAGE_SECTION_LEGAL.screenSection,
        "terms-and-condition",
        null
    ),
    PAGE_NAME_LEGAL_ACCESSIBILITY(
        PageSection.PAGE_SECTION_LEGAL.screenSection,
        "accessibility",
        null
    ),
    PAGE_NAME_LEGAL_PRIVACY_POLICY(
        PageSection.PAGE_SECTION_LEGAL.screenSection,
        "privacy-policy",
        null
    ),
    PAGE_NAME_SUPPORT_HOW_POINTS_WORK(
        PageSection.PAGE_SECTION_SUPPORT.screenSection,
        "how-points-work",
        null
    ),
    PAGE_NAME_SUPPORT_FAQ(
        PageSection.PAGE_SECTION_SUPPORT.screenSection,
        "faq",
        null
    ),
    /**
     * The path is "account|live-chat|unavailable", which shares its section with
     * PAGE_NAME_ACCOUNT_LANDING.
     */
    PAGE_NAME_ACCOUNT_LIVE_CHAT_UNAVAILABLE(
        PageSection.PAGE_SECTION_ACCOUNT.screenSection,
        "live-chat",
        "unavailable"
    ),
    PAGE_NAME_ACCOUNT_LIVE_CHAT_SELECT_TOPIC(
        PageSection.PAGE_SECTION_ACCOUNT.screenSection,
        "live-chat",
        "select-topic"
    ),
    PAGE_NAME_ACCOUNT_SEND_FEEDBACK(
        PageSection.PAGE_SECTION_ACCOUNT.screenSection,
        "send-feedback",
        null
    );


    /**
     * The getter has no backing field, so every read rebuilds the string from the three private
     * values.
     */
    val pagePath: String
        get() {
        var pagePath = screenName
        // A null attribute adds no segment. If the first were null and the second set, the second
        // would follow screenName directly.
        if (firstAdditionalAttr != null) {
            pagePath = "$pagePath|$firstAdditionalAttr"
        }
        if (secondAdditionalAttr != null) {
            pagePath = "$pagePath|$secondAdditionalAttr"
        }
        // For PAGE_NAME_POINTS_DONATE_REVIEW this returns "points|donate|review".
        return pagePath
    }
}
