/*
 * Screen state of a pager title plus the child offer list, defaulting to an empty title and empty
 * list.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.mvi

import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.vo.QuestOfferChildDetailsVo

data class QuestOfferChildDetailsState(
    val pagerTitle: String = "",
    val questOfferChildrenDetails: List<QuestOfferChildDetailsVo> = emptyList(),
)
