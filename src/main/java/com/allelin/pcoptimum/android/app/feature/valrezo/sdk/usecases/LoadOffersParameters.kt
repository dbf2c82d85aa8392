package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases

import valrezo.ValreZoRequest

/**
 * The offers to load to the member's card.
 */
data class LoadOffersParameters(val request: ValreZoRequest)
