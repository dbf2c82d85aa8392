package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

/**
 * The type is kept raw here. OfferMode narrows it to Type.
 */
data class PcfAcceleratorDto(
        @SerializedName("type")
        val type: String,

        @SerializedName("value")
        val value: Int)
