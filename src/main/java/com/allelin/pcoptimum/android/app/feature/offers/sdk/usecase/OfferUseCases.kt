/*
 * Groups the offer screen's use cases into one immutable value, so a consumer can take a single
 * dependency instead of many. It holds no logic of its own: each property is a reference passed in
 * at construction, and callers reach each use case through that property. Several types come from
 * common, dashboard, onboarding and marketing packages, so this one object links the offers
 * feature to code from those areas.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DeleteOfferUseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.DismissOfferUseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.UpdateOfferUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetHomeStoreTargetedHeroPromoTileUseCase
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.PushOptinNotificationUseCase
import app.marketing.MarketingTilesUseCase
import qualevia.AcknowledgeSitRepToastUseCase

/**
 * As a data class, equals, hashCode and copy work over all twenty-two references; copy replaces
 * chosen use cases and reuses the rest, so one dependency can be swapped without rebuilding the
 * others.
 */
data class OfferUseCases(
    val offersUseCase: GetOffersUseCase,
    val sortOffersUseCase: SortOffersUseCase,
    val deferredOffersUseCase: GetDeferredOffersUseCase,
    val exclusiveOffersUserCase: GetExclusiveOffersUserCase,
    val specialOffersUseCase: GetSpecialOffersUseCase,
    val weeklyOffersUseCase: GetWeeklyOffersUseCase,
    val offerByIdUseCase: GetOfferByIdUseCase,
    val shoppableUrlFromOfferUseCase: GetShoppableUrlFromOfferUseCase,
    val deleteOfferUseCase: DeleteOfferUseCase,
    val updateOfferUseCase: UpdateOfferUseCase,
    val marketingCampaignOffersUseCase: GetMarketingCampaignOffersUseCase,
    val targetedHeroPromoTileUseCase: GetTargetedHeroPromoTileUseCase,
    val createOfferVoUseCase: CreateOfferVoUseCase,
    val createFeaturedMarketingCampaignVoUseCase: CreateFeaturedMarketingCampaignVoUseCase,
    val acknowledgeSitRepToastUseCase: AcknowledgeSitRepToastUseCase,
    val pcoPointUseCase: GetPcoPointUseCase,
    val pushOptinNotificationUseCase: PushOptinNotificationUseCase,
    val marketingTilesUseCase: MarketingTilesUseCase,
    val homeStoreTargetedHeroPromoTileUseCase: GetHomeStoreTargetedHeroPromoTileUseCase,
    val offerIndicatorUseCase: OfferIndicatorUseCase,
    val dismissOfferUseCase: DismissOfferUseCase,
    val valreZoSnackbarUseCase: ValreZoSnackbarUseCase
)
