/*
 * Fills the campaign header row from a promo tile content object. bind hands each text field, the
 * secondary logo image, the background and the countdown timer to MarketingCampaignPromoTileUtil.
 * The tile's layout goes along with the text, background and timer calls, and the shared Coil
 * ImageLoader goes to the logo and background calls.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.util.MarketingCampaignPromoTileUtil
import app.contentful.BlockFeaturePromoTileDo
import app.databinding.CategorizedHeaderBinding

internal class MarketingCampaignCategorizedHeaderViewHolder(
    private val binding: CategorizedHeaderBinding,
    private val coilImageLoader: ImageLoader,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(blockFeaturePromoTile: BlockFeaturePromoTileDo) {
        // The title, copy and subCopy fields go to the title, subtitle and description views, in
        // that fixed mapping.
        MarketingCampaignPromoTileUtil.bindText(binding.title, blockFeaturePromoTile.title,blockFeaturePromoTile.layout)
        MarketingCampaignPromoTileUtil.bindText(binding.subTitle, blockFeaturePromoTile.copy, blockFeaturePromoTile.layout)
        MarketingCampaignPromoTileUtil.bindText(binding.description, blockFeaturePromoTile.subCopy, blockFeaturePromoTile.layout)
        MarketingCampaignPromoTileUtil.bindImage(binding.featureLogo, blockFeaturePromoTile.secondaryImage, coilImageLoader)
        MarketingCampaignPromoTileUtil.applyBackground(binding.topSection, binding.headerBackground, blockFeaturePromoTile.layout, coilImageLoader)
        MarketingCampaignPromoTileUtil.bindCountdownTimer(binding.marketingCampaignOfferTimer, blockFeaturePromoTile.countdownTimer, blockFeaturePromoTile.layout)
    }
}
