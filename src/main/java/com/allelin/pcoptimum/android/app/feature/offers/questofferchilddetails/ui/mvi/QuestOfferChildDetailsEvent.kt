/*
 * Single event type telling the view to move to a given page.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.mvi

sealed class QuestOfferChildDetailsEvent {
    data class GoToPage(val pageIndex: Int) : QuestOfferChildDetailsEvent()
}
