/*
 * Bundles the use cases of the flyers feature into one data class, so they can be handed around as
 * a single object.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.StoreUseCases
import vellelor.SubmitMedalliaFeedbackUseCase

/**
 * Four properties are private, so holders of this object cannot reach the place search, store,
 * flyers-for-stores and store-distance use cases through it; as a data class, equals, hashCode and
 * toString are generated over all seventeen constructor properties.
 */
data class FlyersUseCases(
    private val searchForPlacesUseCase: SearchForPlacesUseCase,
    val getPlaceByIdUseCase: GetPlaceByIdUseCase,
    val loadMoreFlyersUseCase: LoadMoreFlyersUseCase,
    val getMemberUseCase: GetMemberUseCase,
    val getInitialFlyersUseCase: GetInitialFlyersUseCase,
    private val storeUseCase: StoreUseCases,
    val getStoreWithFlyersUseCase: GetStoreWithFlyersUseCase,
    val getCategoryFilterUseCase: GetCategoryFilterUseCase,
    private val getFlyersForStoresUseCase: GetFlyersForStoresUseCase,
    val getStoreWithFlyersByLocationUseCase: GetStoreWithFlyersByLocationUseCase,
    private val getStoresDistanceFromUserUseCase: GetStoresDistanceFromUserUseCase,
    val getSelectedFilterNamesUseCase: GetSelectedFilterNamesUseCase,
    val shouldSendFlyerAnalyticsUseCase: StoresDataComparisonUseCase,
    val setScreenInMedalliaUseCase: SubmitMedalliaFeedbackUseCase,
    val getBullseyeFlyerCategoryIdUseCase: GetBullseyeFlyerCategoryIdUseCase,
    val searchForQueriedPlacesUseCase: SearchForQueriedPlacesUseCase,
    val getLastKnownLocationUseCase: GetLastKnownLocationUseCase
)
