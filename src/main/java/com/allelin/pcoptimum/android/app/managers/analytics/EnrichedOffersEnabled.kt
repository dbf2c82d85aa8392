package com.allelin.pcoptimum.android.app.managers.analytics

import androidx.annotation.Keep
import kb.c_2

@Keep
data class EnrichedOffersEnabled(
    @c_2("enriched-offers-enabled")
    val enrichedOffersEnabled: Boolean
)
