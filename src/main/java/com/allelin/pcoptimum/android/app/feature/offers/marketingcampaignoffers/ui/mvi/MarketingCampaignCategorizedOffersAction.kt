/*
 * Lists every action the categorized campaign offers screen handles: user intents, results fed
 * back into the flow, and analytics events. Because the class is sealed, all subtypes are in this
 * file, so a when over them can be exhaustive. Actions with no data are singletons.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.mvi

import app.contentful.BlockFeaturePromoTileDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo.MarketingCampaignOffersCategoryVo

sealed class MarketingCampaignCategorizedOffersAction {
    object LoadHeaderAndOffers : MarketingCampaignCategorizedOffersAction()
    data class FilterOffersByCategory(val category: MarketingCampaignOffersCategoryVo) :
        MarketingCampaignCategorizedOffersAction()

    /**
     * The header is nullable because the page use case emits null when the page has no promo tile.
     */
    data class DataLoaded(
        val header: BlockFeaturePromoTileDo?,
        val offers: List<OfferDo>
    ) : MarketingCampaignCategorizedOffersAction()

    data class OfferClicked(val offerId: String) : MarketingCampaignCategorizedOffersAction()

    data class OfferShop(val offerId: String) : MarketingCampaignCategorizedOffersAction()

    /**
     * Shopping list actions use a campaign reference id rather than the offer id used by the click
     * and shop actions.
     */
    data class AddToShoppingList(val campaignReferenceId: String) :
        MarketingCampaignCategorizedOffersAction()

    data class RemoveFromShoppingList(val campaignReferenceId: String) :
        MarketingCampaignCategorizedOffersAction()

    /**
     * This carries the whole current list, not a single change.
     */
    data class ShoppingListUpdated(val shoppingList: List<ShoppingListItemDo>) : MarketingCampaignCategorizedOffersAction()

    data class LogPageScrolledAnalytics(val positionScrolled: Int) :
        MarketingCampaignCategorizedOffersAction()

    object LogOffersLoadedAnalytics : MarketingCampaignCategorizedOffersAction()
    object LogErrorAnalytics : MarketingCampaignCategorizedOffersAction()
    object Close : MarketingCampaignCategorizedOffersAction()
}
