/*
 * Models one carousel tile and presents it as a tracked offer. Most tracked values copy
 * constructor fields once, at construction. carouselTileId is recomputed from carouselIndex on
 * each read, so it reflects whatever index was set last.
 */
package app.feed

data class CarouselTile(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    val imageUrl: String = "",
    val linkUrl: String = "",
    val linkTitle: String = "",
    val imageAccessibilityLabel: String = "",
    private val linkAccessibilityLabel: String = "",
    val sponsored: Boolean = false,
    private val classifiers: List<String> = listOf(),
    private val restrictions: List<String> = listOf(),
    private val puid: String = "",
    private val model: String = "",
    val campaignReferenceId: String? = null,
    @Transient val loadingMode: Boolean = false,
    @Transient var carouselIndex: Int = -1
) : TrackedOffer {
    companion object {
        const val CAROUSEL_TILE_TEMPLATE = "inspo"

        /**
         * Index 2 yields "inspo-carousel-2", while an unset tile with index -1 yields
         * "inspo-carousel--1".
         */
        fun carouselId(index: Int):  String = "$CAROUSEL_TILE_TEMPLATE-carousel-$index"
    }

    override val carouselTileId
        get() = carouselId(carouselIndex)

    override val trackedId = id
    override val trackedSubCategory = CAROUSEL_TILE_TEMPLATE
    override val trackedTitle = title
    override val trackedSponsored = sponsored
    override val trackedClassifiers = classifiers
    override val trackedRestrictions = restrictions
    /**
     * Starts at -1 and, unlike the copied values above, may be reassigned after construction.
     */
    override var trackedPosition: Int = -1
    override val trackedPuid = puid
    override val trackedModel = model
}
