/*
 * Holds the matched offer, or null, and its one-based list position.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo

data class GetShoppableUrlFromOfferResult(
    val offer: OfferDo?,
    val index: Int,
)
