/*
 * Bundles nine dashboard use cases into one data class value; code holding it reaches each use
 * case through its public property and calls it directly.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetTargetedHeroPromoTileUseCase
import com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.FetchMiniAppFeatureFlagUseCase
import com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.GetMiniAppUserStatusUseCase

data class DashboardUseCases(
    val getTargetedHeroPromoTileUseCase: GetTargetedHeroPromoTileUseCase,
    private val fetchMiniAppFeatureFlagUseCase: FetchMiniAppFeatureFlagUseCase,
    val getTargetedECommTilesUseCase: TargetedECommTilesUseCase,
    val getMiniAppsSectionUseCase: GetMiniAppsSectionUseCase,
    val getOffersUseCase: GetOffersUseCase,
    val getPcoPointUseCase: GetPcoPointUseCase,
    val getMiniAppUserStatusUseCase: GetMiniAppUserStatusUseCase,
    val getHomeStoreTargetedHeroPromoTileUseCase: GetHomeStoreTargetedHeroPromoTileUseCase,
    val getValreZoSettings: GetValreZoSettingsUseCase,
)
