package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

import android.text.SpannableStringBuilder
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferDetailsOptionalText

/**
 * Data object for presenting an offer details.
 */
data class OfferDetailsVo(
    val banner: OfferBannerVo?,
    val shouldHaveTopPadding: Boolean,
    val imageUrl: String?,
    val rewardText: SpannableStringBuilder,
    val rewardTextColor: Int,
    val description: SpannableStringBuilder,
    val subcopy: String?,
    val discoveryText: String?,
    val startDate: SpannableStringBuilder,
    val endDate: SpannableStringBuilder,
    val legalText: SpannableStringBuilder,
    val optionalText: OfferDetailsOptionalText,
    val progressBar: OfferProgressBarVo?,
    val footerCtaButton: OfferCtaButton?,

    val isSaveForNextWeekEnabled: Boolean,
    val isDontShowAgainEnabled: Boolean,

    val onSaveForNextWeekClicked: (() -> Unit)?,
    val onDontShowAgainClicked: (() -> Unit)?,
    val onSeeQuestObjectivesClicked: (() -> Unit)?
)
