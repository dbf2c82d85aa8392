/*
 * Fills a hero promo tile from a BlockFeaturePromoTileDo by passing each bound view and its
 * matching field to MarketingCampaignPromoTileUtil. The title, copy, sub-copy and footer copy go
 * to the title, subtitle, description and legal text views. The main and secondary images go to
 * the footer background and the logo. The tile's layout drives text styling, the background and
 * the countdown timer. The holder keeps no state between binds apart from the binding and the
 * image loader.
 */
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
        // MarketingCampaignPromoTileUtil binds each view: bindText, bindImage, bindCountdownTimer. Each text
        // binding gets the same layout value so the texts are styled alike.
        with(MarketingCampaignPromoTileUtil) {
            bindText(binding.title, blockFeaturePromoTile.title, blockFeaturePromoTile.layout)
            bindText(binding.subTitle, blockFeaturePromoTile.copy, blockFeaturePromoTile.layout)
            bindText(binding.description, blockFeaturePromoTile.subCopy, blockFeaturePromoTile.layout)
            bindText(binding.legalText, blockFeaturePromoTile.footerCopy, blockFeaturePromoTile.layout)
            // Only the CTA button receives the whole tile and the caller's click callback; no
            // other view here gets the callback.
            bindCtaButton(
                binding.ctaButton,
                blockFeaturePromoTile,
                heroPromoFeatureTileClicked
            )
            // Both images load through the injected Coil loader, so they share its caches and
            // settings.
            bindImage(
                binding.footerBackgroundImage,
                blockFeaturePromoTile.mainImage,
                coilImageLoader
            )
            bindImage(
                binding.featureLogo,
                blockFeaturePromoTile.secondaryImage,
                coilImageLoader
            )
            // The background is applied to two views, the top section and the card background, and
            // is driven by the layout alone.
            applyBackground(
                binding.topSection, binding.heroTileCardBackground,
                blockFeaturePromoTile.layout, coilImageLoader
            )
            // The timer gets the tile's countdown data plus the same layout used for the texts.
            bindCountdownTimer(
                binding.marketingCampaignOfferTimer,
                blockFeaturePromoTile.countdownTimer,
                blockFeaturePromoTile.layout
            )
        }
    }
}
