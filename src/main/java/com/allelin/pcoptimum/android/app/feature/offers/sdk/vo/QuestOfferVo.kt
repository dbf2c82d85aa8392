/*
 * Holds the render-ready values of a parent quest offer, including its progress marks and child
 * offer values.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

import android.text.SpannableStringBuilder

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo

/**
 * The banner URL, validity and both click callbacks are nullable, so renderers must handle their
 * absence. Unlike the child's, rewardText here is never null.
 */
data class QuestOfferVo(
    val offerDo: OfferDo,
    val indexOfFirstActiveChildOffer: Int,
    val isChildSeparatorVisible: Boolean,
    val bannerImageUrl: String?,
    val bannerAlpha: Float,
    val rewardText: SpannableStringBuilder,
    val rewardTextColor: Int,
    val description: SpannableStringBuilder,
    val progressMarks: List<QuestOfferProgressMarkVo>,
    val progressMarksAltText: String,
    val validity: QuestOfferValidity?,
    val childOffers: List<QuestOfferChildVo>,
    val onOfferClicked: (() -> Unit)?,
    val onDismissClicked: (() -> Unit)?
)
