package app.content

/**
 * Content kind/type
 */
enum class ContentKind {
    /**
     * Text content.
     */
    TEXT,
    /**
     * Offer content.
     */
    OFFER,
    /**
     * Flyers content.
     */
    FLYER
}
