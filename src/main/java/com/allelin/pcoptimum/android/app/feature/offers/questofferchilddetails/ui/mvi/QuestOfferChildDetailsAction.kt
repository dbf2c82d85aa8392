/*
 * Inputs to the child-details screen's state handling: one names the parent offer to load, the
 * other carries the loaded children.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.mvi

import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.vo.QuestOfferChildDetailsVo

sealed class QuestOfferChildDetailsAction {
    /**
     * The selected child id is nullable, so a request need not name one.
     */
    data class Init(
        val parentOfferId: String,
        val selectedChildOfferId: String?,
    ) : QuestOfferChildDetailsAction()

    data class QuestOfferChildDetailsUpdated(
        val questOfferChildrenDetails: List<QuestOfferChildDetailsVo>,
        val selectedChildOfferId: String?,
    ) : QuestOfferChildDetailsAction()
}
