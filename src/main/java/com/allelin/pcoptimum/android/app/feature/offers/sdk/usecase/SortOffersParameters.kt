/*
 * Carries a list of OfferDo as one immutable parameter object.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo

data class SortOffersParameters(
    val offers: List<OfferDo>
)
