/*
 * Holds the home tab whose page the promo tile lookup reads.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import app.home.HomeTab

data class GetTargetedHeroPromoTileUseCaseParams(
    val getTargetedHeroPromoTileFor: HomeTab
)
