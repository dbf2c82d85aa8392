/*
 * Shows feature promo tiles in the hero layout, reusing the feed's PromoTileViewHolder with a
 * HeroPromoTileBinding. The Coil ImageLoader given to the adapter is passed to each new view
 * holder, and the click callback is passed on every bind. Tiles are matched by id and redrawn only
 * when they are not equal.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.contentful.BlockFeaturePromoTileDo
import app.databinding.HeroPromoTileBinding
import app.feed.FeatureTileClickEvent
import app.feed.viewholder.PromoTileViewHolder
import coil.ImageLoader
import com.sap.mdc.loblaw.nativ.R

/**
 * Adapter for hero promo tiles.
 */
class HeroPromoAdapter(
    private val heroPromoFeatureTileClicked: (FeatureTileClickEvent) -> Unit,
    private val coilImageLoader: ImageLoader) : BaseDashboardAdapter<BlockFeaturePromoTileDo, PromoTileViewHolder>(HeroPromoDiffCallback) {
    override val layoutRes: Int = R.layout.viewholder_hero_promo_tile

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoTileViewHolder {
        val binding = HeroPromoTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets the same shared image loader, not one of its own.
        return PromoTileViewHolder(binding, coilImageLoader)
    }

    override fun onBindViewHolder(holder: PromoTileViewHolder, position: Int) {
        // The callback is supplied at bind time, so a recycled holder always uses this adapter's
        // current handler.
        holder.bind(getItem(position), heroPromoFeatureTileClicked)
    }

    private object HeroPromoDiffCallback : DiffUtil.ItemCallback<BlockFeaturePromoTileDo>() {
        override fun areItemsTheSame(oldItem: BlockFeaturePromoTileDo, newItem: BlockFeaturePromoTileDo): Boolean {
            // Same id with changed fields counts as a content change, not a remove and insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BlockFeaturePromoTileDo, newItem: BlockFeaturePromoTileDo): Boolean {
            return oldItem == newItem
        }
    }
}
