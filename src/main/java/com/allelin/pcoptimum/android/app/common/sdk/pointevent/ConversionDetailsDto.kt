/*
 * Gson fills the closingBalance and convertedAmount JSON fields into this class; both arguments
 * must be passed, though either may be null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import com.google.gson.annotations.SerializedName

open class ConversionDetailsDto(
    @SerializedName("closingBalance")
    val closingBalance: Int?,
    @SerializedName("convertedAmount")
    val convertedAmount: Int?
)
