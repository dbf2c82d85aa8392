/*
 * Supplies featured-offer tiles to a RecyclerView carousel. Each position inflates its own tile
 * binding. Binding hands the offer's content and click wiring to OfferTileViewHolder, along with
 * the shared click subject, and then sets the tile's width.
 */
package carousel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.MarketingCampaignTileBinding
import app.marketing.campaign.MarketingCampaignOfferCta

import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.FeaturedOfferCampaignVo

class FeaturedOfferAdapter(
    val data: List<FeaturedOfferCampaignVo>,
    private val onOfferTileClicked: rx.subjects.PublishSubject<MarketingCampaignOfferCta>
) : RecyclerView.Adapter<OfferTileViewHolder>() {
    companion object {
        private const val TILE_WIDTH_MULTIPLIER = 0.7
    }

    override fun getItemCount(): Int = data.size

    /**
     * Each position is its own view type, so a holder is reused only for that same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemId(position: Int) = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferTileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MarketingCampaignTileBinding.inflate(inflater, parent, false)
        return OfferTileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferTileViewHolder, position: Int) {
        holder.bind(data[position], position, onOfferTileClicked)

        val itemView = holder.itemView
        val itemWidthPercentage =
            holder.binding.root.context.resources.displayMetrics.widthPixels * TILE_WIDTH_MULTIPLIER

        // With two or more tiles, each tile is 70% of the screen width, for example 756 px on a
        // 1080 px screen; a single tile keeps the width it was inflated with.
        if (itemCount > 1) {
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.width = itemWidthPercentage.toInt()
            itemView.layoutParams = params
        }
    }
}
