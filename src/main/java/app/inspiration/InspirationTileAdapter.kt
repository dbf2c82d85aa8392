/*
 * Shows carousel tiles in a RecyclerView list adapter, with updates diffed through TileDiff. The
 * adapter injects an analytics sender in init and hands it, along with an optional video callback,
 * to each holder. Each bind passes along the shared selected carousel position and SIR offers. A
 * tile tap either calls the video callback or opens the tile's URL and reports the click. The
 * accessibility action always opens the URL.
 */
package app.inspiration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.component.AppComponentHolder
import app.databinding.InspirationTileBinding
import app.feed.CarouselTile
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class InspirationTileAdapter(
    private val context: Context,
    private val onTopPicksVideoClicked: ((CarouselTile, Int) -> Unit)?
) : ListAdapter<CarouselTile, InspirationTileAdapter.TileViewHolder>(TileDiff.callback) {

    /**
     * Filled by the init block; onCreateViewHolder reads it, so injection must finish before any
     * holder is created.
     */
    @Inject
    lateinit var offersFeedAnalyticsSender: OffersFeedAnalyticsSender

    /**
     * Carousel position forwarded to every bind; RecyclerView.NO_POSITION leaves tiles without
     * click handlers. Changing it does not rebind existing rows by itself.
     */
    var selectedPosition: Int = 0
    var sirOffers: List<OfferDo> = emptyList()

    init {
        AppComponentHolder.appComponent.inject(this)
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        holder.bind(getItem(position), position, itemCount, selectedPosition, sirOffers)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        return TileViewHolder(
            InspirationTileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            offersFeedAnalyticsSender,
            onTopPicksVideoClicked
        )
    }

    /**
     * Every position reports the same layout id, so the adapter has only one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.adapter_inspiration_tile
    }

    class TileViewHolder(
        binding: InspirationTileBinding,
        private val offersFeedAnalyticsSender: OffersFeedAnalyticsSender,
        private val onTopPicksVideoClicked: ((CarouselTile, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        private val tileView = binding.root

        fun bind(item: CarouselTile, position: Int, itemCount: Int, selectedPosition: Int, sirOffers: List<OfferDo>) {
            tileView.bindTile(item, sirOffers)
            // The existing params object is mutated in place, so each bind sets both sides
            // explicitly; otherwise a recycled holder would keep a margin from its previous
            // position.
            val marginLayoutParams = tileView.layoutParams as ConstraintLayout.LayoutParams
            val margin = tileView.context.resources.getDimensionPixelSize(R.dimen.inspiration_tile_outside_card_side_margin)
            // The first and last tiles get an outer side margin; a single tile gets both
            if (position == 0) {
                marginLayoutParams.setMarginStart(margin)
            } else {
                marginLayoutParams.setMarginStart(0)
            }
            if (position == itemCount - 1) {
                marginLayoutParams.setMarginEnd(margin)
            } else {
                marginLayoutParams.setMarginEnd(0)
            }
            // Handlers are attached only to tiles that are not loading, and only when a carousel
            // position is known.
            if (selectedPosition != RecyclerView.NO_POSITION && !item.loadingMode) {
                tileView.holder.setOnClickListener { handleTileClick(item, selectedPosition, position, it) }
                // The accessibility action, labelled with the link title, opens the URL even when
                // a video callback is set.
                ViewCompat.addAccessibilityAction(tileView.holder, item.linkTitle) { v, arguments ->
                    handleTileLongClick(item, selectedPosition, v, arguments)
                }
            }
        }

        /**
         * Receives the selected carousel position, not the tile position. With selectedPosition 2
         * and this holder at adapter position 0, carouselIndex becomes 3 and trackedPosition
         * becomes 1.
         */
        private fun trackTileClick(item: CarouselTile, position: Int) {
            // Positions are reported 1-based
            item.carouselIndex = position + 1
            item.trackedPosition = adapterPosition + 1
            offersFeedAnalyticsSender.sendInspirationTileClick(item)
        }

        private fun handleTileClick(item: CarouselTile, selectedPosition: Int, position: Int, v: View?) {
            if (onTopPicksVideoClicked == null) {
                openTileLink(item, selectedPosition)
            } else {
                // The video path gets the tile's 1-based position and neither opens a URL nor
                // sends analytics here.
                onTopPicksVideoClicked.invoke(item, position + 1)
            }
        }

        private fun handleTileLongClick(
            item: CarouselTile,
            selectedPosition: Int,
            v: View,
            arguments: AccessibilityViewCommand.CommandArguments?
        ): Boolean {
            openTileLink(item, selectedPosition)
            // Returning true marks the accessibility action as handled.
            return true
        }

        private fun openTileLink(item: CarouselTile, position: Int) {
            IntentUtils.openUrl(itemView.context, item.linkUrl)
            trackTileClick(item, position)
        }
    }
}
