package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

/**
 * The member's offers as the offers APIs return them.
 */
data class OffersContainerDto(
    @SerializedName("offers")
    val offers: List<OfferDto> = emptyList(),
)
