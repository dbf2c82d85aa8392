/*
 * Names the top-level sections of page paths. Each screenSection string becomes the first segment
 * of many PageName paths, so PAGE_SECTION_FLYERS gives "flyers|search".
 */
package analytics

enum class PageSection(val screenSection: String) {
    PAGE_SECTION_CREATE_ACCOUNT("create-account"),
    PAGE_SECTION_CONVERSION("conversion"),
    PAGE_SECTION_YOUR_PCO("your-pco"),
    PAGE_SECTION_MY_OFFERS("my-offers"),
    PAGE_SECTION_POINTS("points"),
    PAGE_SECTION_SHOPPING_LIST("shopping-list"),
    PAGE_SECTION_CARD("card"),
    PAGE_SECTION_APP("app"),
    PAGE_SECTION_FLYERS("flyers"),
    PAGE_SECTION_ACCOUNT("account"),
    PAGE_SECTION_MY_ACCOUNT("my-account"),
    PAGE_SECTION_LEGAL("legal"),
    PAGE_SECTION_SUPPORT("support"),
}
