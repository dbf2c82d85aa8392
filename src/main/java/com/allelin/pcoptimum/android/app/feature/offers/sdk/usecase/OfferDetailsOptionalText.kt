/*
 * Holds four styled texts for the offer details screen (progress, good-for, explanation,
 * accelerator), any of which may be null.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import android.text.SpannableStringBuilder

data class OfferDetailsOptionalText(
    val progressText: SpannableStringBuilder?,
    val goodForText: SpannableStringBuilder?,
    val offerExplanationText: SpannableStringBuilder?,
    val pcfAcceleratorText: SpannableStringBuilder?
)
