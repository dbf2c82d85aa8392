package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

/**
 * The offer whose shoppable URL GetShoppableUrlFromOfferUseCase looks up.
 */
data class GetShoppableUrlFromOfferParameters(
    val offerId: String
)
