/*
 * Holds the whole offers screen state as one data class whose defaults describe a fresh screen:
 * every offer list and content section is null, isOffersFeedLoading is true and the other flags
 * are false. As a data class it gains structural equality and copy over all these fields.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

import app.marketing.campaign.MarketingCampaignCarouselVo
import ca.ld.pco.core.sdk.storage.common.FeatureTileExperiment
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDealsSection
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersAdapter
import app.contentful.BlockFeaturePromoTileDo
import app.contentful.PageSections
import app.feed.FeatureTile
import app.feed.FeedCell

/**
 * Lists default to null rather than empty, so null and an empty list stay distinct values for any
 * code that reads them.
 */
data class OffersUiModel(
    val memberHomeStoreUiModel: MemberHomeStoreUiModel = MemberHomeStoreUiModel(),
    val weeklyOffers: List<OfferDo>? = null,
    val exclusiveOffers: List<OfferDo>? = null,
    val questOffers: List<OfferDo>? = null,
    val specialOffers: List<OfferDo>? = null,
    val deferredOffers: List<OfferDo>? = null,
    val marketingCampaignCarousel: MarketingCampaignCarouselVo? = null,
    val flyerDeals: FlyerDealsSection? = null,
    val marketingTiles: List<MarketingTileDo>? = null,
    val inspirationSections: List<FeedCell>? = null,
    val featureTile: FeatureTile? = null,
    val hasUserSeenShoppingListCta: Boolean = false,
    val shoppingListItems: List<ShoppingListItemDo>? = null,
    val arrangement: PageSections? = null,
    val featureTileExperiment: FeatureTileExperiment? = null,
    val scrollToTop: Boolean = false,
    val isBrivoVanMember: Boolean = false,
    val dataSource: MutableList<OffersAdapter.OfferAdapterSource> = mutableListOf(),
    val isOffersFeedLoading: Boolean = true,
    val showFlyerDealsBanner: Boolean = false,
    val heroPromoTile: BlockFeaturePromoTileDo? = null,
    val targetedHeroPromoTile: BlockFeaturePromoTileDo? = null,
    val analytics: AnalyticsState = AnalyticsState(),
)
