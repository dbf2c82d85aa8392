/*
 * Holds one quest child offer already shaped for display, with styled spannable text, image
 * opacity and visibility flags, so views bind values without formatting them.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.vo

import android.text.SpannableStringBuilder
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferDetailsOptionalText

/**
 * Image URL, reward text and discovery text are nullable and may be absent.
 */
data class QuestOfferChildDetailsVo(
    val id: String,
    val isActive: Boolean,
    val imageUrl: String?,
    val imageAlpha: Float,
    val isEarnedIconVisible: Boolean,
    val rewardText: SpannableStringBuilder?,
    val rewardTextColor: Int,
    val description: SpannableStringBuilder,
    val discoveryText: String?,
    val startDate: SpannableStringBuilder,
    val endDate: SpannableStringBuilder,
    val legalText: SpannableStringBuilder,
    val optionalText: OfferDetailsOptionalText,
)
