package app.feed

/**
 * An inspiration tile whose views and clicks are tracked: the analytics read these fields.
 */
interface TrackedOffer {
    val trackedId: String
    val trackedTitle: String
    val trackedSubCategory: String
    var trackedPosition: Int
    val trackedSponsored: Boolean
    val trackedClassifiers: List<String>
    val trackedRestrictions: List<String>
    val trackedPuid: String
    val trackedModel: String

    /** The id of the carousel holding the tile; empty for a tile outside a carousel. */
    val carouselTileId: String
        get() = ""

    /** The tile's label in analytics events: its kind and its 1-based tracked position. */
    fun getTrackingLabel(): String = "$trackedSubCategory-$trackedPosition"
}
