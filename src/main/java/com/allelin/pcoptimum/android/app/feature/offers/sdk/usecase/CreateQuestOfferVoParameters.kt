/*
 * Pairs an OfferDo with a nullable OfferActionListener as one data class value with equals,
 * hashCode and copy.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener

data class CreateQuestOfferVoParameters(
    val pcoOffer: OfferDo,
    val actionListener: OfferActionListener?
)
