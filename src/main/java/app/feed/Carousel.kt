/*
 * Models one feed carousel as an inspiration-carousel feed cell that holds tiles, offers and an
 * optional background. The transient fields carry view state, not content.
 */
package app.feed

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter

data class Carousel(
    val id: String = "",
    private val title: String = "",
    private val description: String = "",
    val tiles: List<CarouselTile> = listOf(),
    val insiderReportOffers: List<OfferDo> = ArrayList(),
    val background: Int? = null,
    @Transient val loadingMode: Boolean = false
) : FeedCell(OffersAdapter.OfferAdapterCellEnum.INSPIRATION_CAROUSEL) {
    /**
     * Fixed at construction: true only when at least one tile exists.
     */
    @Transient
    private val isValid: Boolean = tiles.isNotEmpty()

    /**
     * The tile the carousel shows selected; starts at the first.
     */
    @Transient
    var position: Int = 0
}
