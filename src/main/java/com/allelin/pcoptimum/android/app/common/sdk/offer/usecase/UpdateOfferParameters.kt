/*
 * Bundles an offer id with the status action to apply to that offer.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase

import com.allelin.pcoptimum.android.app.common.sdk.offer.UpdateOfferRequestDto

data class UpdateOfferParameters(
    val offerId: String,
    val status: UpdateOfferRequestDto.OfferStatusAction
)
