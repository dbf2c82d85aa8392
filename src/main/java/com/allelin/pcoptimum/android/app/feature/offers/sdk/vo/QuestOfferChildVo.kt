/*
 * Carries ready-to-render values for one child offer within a quest.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

import android.text.SpannableStringBuilder

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo

/**
 * Nullable imageUrl, rewardText, validity and onOfferClicked let a child leave those parts out,
 * while description is always required.
 */
data class QuestOfferChildVo(
    val offerDo: OfferDo,
    val isActive: Boolean,
    val isEarnedIconVisible: Boolean,
    val imageUrl: String?,
    val imageAlpha: Float,
    val rewardText: SpannableStringBuilder?,
    val rewardTextColor: Int,
    val description: SpannableStringBuilder,
    val validity: QuestOfferValidity?,
    val onOfferClicked: (() -> Unit)?
)
