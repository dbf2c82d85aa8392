/*
 * Models each row the categorized offers list can show. Every subclass fixes its item type in the
 * superclass constructor, and the adapter reads that type to pick view types. The data-class
 * variants get value equality, and ErrorState is a single shared object because it carries no
 * data.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter

import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo.MarketingCampaignOffersCategoryVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import app.contentful.BlockFeaturePromoTileDo

/**
 * itemType is a superclass property, not a data-class constructor property, so it is left out of
 * the subclasses' generated equals.
 */
sealed class MarketingCampaignCategorizedOffersAdapterSource(val itemType: MarketingCampaignCategorizedOffersAdapterItemType) {
    data class HeaderItem(val header: BlockFeaturePromoTileDo) :
        MarketingCampaignCategorizedOffersAdapterSource(
            MarketingCampaignCategorizedOffersAdapterItemType.HEADER
        )

    data class CategoryFilterItem(val categories: List<MarketingCampaignOffersCategoryVo>) :
        MarketingCampaignCategorizedOffersAdapterSource(MarketingCampaignCategorizedOffersAdapterItemType.CATEGORY_FILTER)

    data class OfferItem(val offer: OfferVo) :
        MarketingCampaignCategorizedOffersAdapterSource(MarketingCampaignCategorizedOffersAdapterItemType.OFFER)

    object ErrorState :
        MarketingCampaignCategorizedOffersAdapterSource(MarketingCampaignCategorizedOffersAdapterItemType.ERROR_STATE)
}
