package app.feed.viewholder

import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.util.MarketingCampaignPromoTileUtil
import app.databinding.HeroPromoTileBinding
import app.feed.FeatureTileClickEvent
import app.contentful.BlockFeaturePromoTileDo

class PromoTileViewHolder(
    private val binding: HeroPromoTileBinding,
    private val coilImageLoader: ImageLoader
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        blockFeaturePromoTile: BlockFeaturePromoTileDo,
        heroPromoFeatureTileClicked: (FeatureTileClickEvent) -> Unit
    ) {
        // with() brings MarketingCampaignPromoTileUtil's view extensions into scope, such as
        // bindText, bindImage and bindCountdownTimer. Each text binding gets the same layout value
        // so the texts are styled alike.
        with(MarketingCampaignPromoTileUtil) {
            binding.title.bindText(blockFeaturePromoTile.title, blockFeaturePromoTile.layout)
            binding.subTitle.bindText(blockFeaturePromoTile.copy, blockFeaturePromoTile.layout)
            binding.description.bindText(blockFeaturePromoTile.subCopy, blockFeaturePromoTile.layout)
            binding.legalText.bindText(blockFeaturePromoTile.footerCopy, blockFeaturePromoTile.layout)
            // The CTA button gets the whole tile plus the click callback, so a click event can be
            // built from the tile's data.
            binding.ctaButton.bindCtaButton(
                blockFeaturePromoTile,
                heroPromoFeatureTileClicked
            )
            // mainImage fills the footer background and secondaryImage the logo. Both load through
            // the Coil loader passed into the holder.
            binding.footerBackgroundImage.bindImage(
                blockFeaturePromoTile.mainImage,
                coilImageLoader
            )
            binding.featureLogo.bindImage(
                blockFeaturePromoTile.secondaryImage,
                coilImageLoader
            )
            // The top section and the card background are set together from the same layout.
            applyBackground(
                binding.topSection, binding.heroTileCardBackground,
                blockFeaturePromoTile.layout, coilImageLoader
            )
            binding.marketingCampaignOfferTimer.bindCountdownTimer(
                blockFeaturePromoTile.countdownTimer,
                blockFeaturePromoTile.layout
            )
        }
    }
}
