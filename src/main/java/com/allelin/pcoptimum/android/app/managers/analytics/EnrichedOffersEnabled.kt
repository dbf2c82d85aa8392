/*
 * Gson model for the boolean under the JSON key "enriched-offers-enabled".
 */
package com.allelin.pcoptimum.android.app.managers.analytics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnrichedOffersEnabled(
    @SerializedName("enriched-offers-enabled")
    val enrichedOffersEnabled: Boolean
)
