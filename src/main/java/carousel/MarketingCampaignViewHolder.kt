/*
 * Holds one carousel row in a RecyclerView and passes the carousel data and the shared tile-click
 * subject to the campaign view that fills the row.
 */
package carousel

import androidx.recyclerview.widget.RecyclerView

import app.databinding.MarketingCampaignBinding
import app.marketing.campaign.MarketingCampaignCarouselVo
import app.marketing.campaign.MarketingCampaignOfferCta

import com.allelin.pcoptimum.android.app.view.marketingcampaign.view.MarketingCampaignView

class MarketingCampaignViewHolder(
    private val binding: MarketingCampaignBinding,
    private val onTileClicked: rx.subjects.PublishSubject<MarketingCampaignOfferCta>
) : RecyclerView.ViewHolder(binding.root) {
    private val campaignView: MarketingCampaignView = itemView.rootView as MarketingCampaignView

    fun bindCarousel(marketingCampaignCarousel: MarketingCampaignCarouselVo) {
        // Binds only while the holder has an adapter position and the carousel has at least one
        // offer; null offers count as empty, and in that case the view is left as it was.
        if (adapterPosition != RecyclerView.NO_POSITION && marketingCampaignCarousel.offers?.isNotEmpty() == true) {
            campaignView.bindCarousel(marketingCampaignCarousel, onTileClicked)
        }
    }
}
