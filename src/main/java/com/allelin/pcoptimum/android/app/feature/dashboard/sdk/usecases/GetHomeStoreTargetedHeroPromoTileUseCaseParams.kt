/*
 * Tells the promo tile use case which home tab's Contentful page to search.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases

import app.home.HomeTab

data class GetHomeStoreTargetedHeroPromoTileUseCaseParams(val getTargetedHeroPromoTileFor: HomeTab)
