/*
 * Defines the closed set of actions that report changed offers-screen data, each subtype carrying
 * the new value for one piece of state. A few subtypes, such as OnPageRefresh and
 * InspirationUpdatedOffline, are payload-free singletons. Because the class is sealed, a `when`
 * over OffersAction can be exhaustive without an else branch, so adding a subtype makes every
 * exhaustive `when` fail to compile until it handles it.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

import android.net.Uri
import app.contentful.BlockFeaturePromoTileDo
import app.contentful.PageSections
import app.feed.FeatureTile
import app.feed.FeedCell
import app.marketing.campaign.MarketingCampaignCarouselVo
import ca.ld.pco.core.sdk.storage.common.FeatureTileExperiment
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDealsSection

sealed class OffersAction {
    /**
     * Only homeStoreCtaVisibility must be given; every text and Uri field defaults to null, so
     * MemberHomeStoreUpdated(false) carries no store details.
     */
    data class MemberHomeStoreUpdated(
        val homeStoreCtaVisibility: Boolean,
        val homeStoreName: String? = null,
        val homeStoreAddress: String? = null,
        val homeStoreHours: String? = null,
        val homeStorePcExpressButtonText: String? = null,
        val homeStorePcExpressSubText: String? = null,
        val homeStoreDirectionsUri: Uri? = null,
        val homeStoreRedirectUri: Uri? = null,
    ) : OffersAction()

    data class WeeklyOffersUpdated(val weeklyOffers: List<OfferDo>) : OffersAction()
    data class ExclusiveOffersUpdated(val exclusiveOffers: List<OfferDo>) : OffersAction()
    data class SpecialOffersUpdated(val specialOffers: List<OfferDo>) : OffersAction()
    data class DeferredOffersUpdated(val deferredOffers: List<OfferDo>) : OffersAction()
    /**
     * Unlike the list-based updates above, whose lists are non-null but may be empty, this payload
     * may itself be null.
     */
    data class MarketingCarouselOffersUpdated(val marketingCampaignCarousel: MarketingCampaignCarouselVo?) : OffersAction()
    data class FlyerDealsBannerUpdated(val showFlyerDealsBanner: Boolean) : OffersAction()
    data class FlyerDealsUpdated(val flyerDealsSection: FlyerDealsSection) : OffersAction()
    data class MemberInfoUpdated(val isBrivoVanMember: Boolean) : OffersAction()
    data class MarketingTilesUpdated(val marketingTiles: List<MarketingTileDo>) : OffersAction()
    /**
     * The tile defaults to null, so HeroPromoTileUpdated() is valid; the targeted variant below
     * has the same nullable type but no default, so callers must pass a value.
     */
    data class HeroPromoTileUpdated(
        val blockFeaturePromoTile: BlockFeaturePromoTileDo? = null,
    ) : OffersAction()

    data class TargetedHeroPromoTileUpdated(val blockFeaturePromoTile: BlockFeaturePromoTileDo?) : OffersAction()
    data class ShoppingListUpdated(val shoppingListItems: List<ShoppingListItemDo>) : OffersAction()
    data class ShoppingListCtaPlacementUpdated(val showShoppingListCtaDot: Boolean) : OffersAction()
    data class OfferArrangementUpdated(val arrangement: PageSections) : OffersAction()
    data class FeatureTileExperimentUpdated(val featureTileExperiment: FeatureTileExperiment) :
        OffersAction()

    /**
     * As an object this has one shared instance with no payload, and equality is identity.
     */
    object OnPageRefresh : OffersAction()
    data class InspirationUpdatedOnline(
        val sections: List<FeedCell>
    ) : OffersAction()

    object InspirationUpdatedOffline : OffersAction()

    data class ErrorOrEnd(val bypassFn: String) : OffersAction()
    data class FeatureTileUpdated(val featureTile: FeatureTile?) : OffersAction()
}
