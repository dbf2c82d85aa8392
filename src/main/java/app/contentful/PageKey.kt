/*
 * Maps each page key to the type string that names it.
 */
package app.contentful

enum class PageKey (val type: String) {
    EXPERIMENTATION_PAGE_KEY("experimentationPage"),
    INITIAL_OFFERS_CONTAINER("initialOffersContainer");
}
