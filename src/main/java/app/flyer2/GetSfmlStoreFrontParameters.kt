/*
 * Holds the nullable SFML URL that the storefront use case loads.
 */
package app.flyer2

data class GetSfmlStoreFrontParameters(
    val sfmlUrl: String?
)
