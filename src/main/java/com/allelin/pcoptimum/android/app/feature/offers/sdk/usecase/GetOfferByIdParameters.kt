package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

/**
 * The offer that GetOfferByIdUseCase looks up.
 */
data class GetOfferByIdParameters(
    val offerId: String
)
