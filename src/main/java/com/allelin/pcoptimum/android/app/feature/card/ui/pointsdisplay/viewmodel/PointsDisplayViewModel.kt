/*
 * A view model that turns PointsEvent values into PointsDisplayState and sends PointsEffect side
 * effects. Only Retry changes state, by setting `hasDismissedFooter`; every other event returns
 * the current state, possibly emitting an effect. Dismiss starts a fetch of the points balance,
 * and each successful result leaves as a PointsReturned effect rather than as state. So Done can
 * only follow Idle after a Retry has set the footer flag.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointDo
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import kotlinx.coroutines.launch
import app.points.PointsDisplayState
import app.points.PointsEffect
import app.points.PointsEvent

class PointsDisplayViewModel(
    private val getPcoPointUseCase: GetPcoPointUseCase,
) : StatefulViewModel<PointsEvent, PointsEffect, PointsDisplayState>(PointsDisplayState()) {

    /**
     * `when` covers every PointsEvent subtype and needs no else branch.
     */
    override fun PointsEvent.reduce(): PointsDisplayState =
        when (this) {
            is PointsEvent.Dismiss -> handleDismiss()
            is PointsEvent.Retry -> handleRetry()
            is PointsEvent.Open -> handleError()
            is PointsEvent.Idle -> handleDone()
        }

    /**
     * Forwards only the balance from each PcoPointDo passed in by collectSuccess.
     */
    private fun collectUpdatePoints(pcoPoint: PcoPointDo) {
        sendEvent(
            PointsEffect.PointsReturned(
                points = pcoPoint.balance,
            ),
        )
    }

    /**
     * For example, 9999 points with the footer dismissed gives no Done, while 10000 with the
     * footer dismissed sends it.
     */
    private fun handleDone(): PointsDisplayState {
        // Only signal completion once the balance reaches 10000 points and the footer was dismissed
        if (state.value.points >= 10000 && state.value.hasDismissedFooter) {
            sendEvent(PointsEffect.Done)
        }
        return state.value
    }

    private fun handleError(): PointsDisplayState {
        sendEvent(PointsEffect.Error)
        return state.value
    }

    private fun handleRetry(): PointsDisplayState {
        sendEvent(PointsEffect.Cancel)
        // The copy keeps all other fields, and repeating a Retry leaves the flag true.
        return state.value.copy(hasDismissedFooter = true)
    }

    private fun handleDismiss(): PointsDisplayState {
        // Returns right away; the fetched balance arrives later as an effect.
        updatePoints()
        return state.value
    }

    private fun updatePoints() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. Each Dismiss
        // starts another fetch.
        viewModelScope.launch {
            getPcoPointUseCase(
                Repository.FetchMode.STANDARD,
            ).collectSuccess(::collectUpdatePoints)
        }
    }

    class PointsDisplayViewModelFactory(
        private val getPcoPointUseCase: GetPcoPointUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * Needs `modelClass` to have a public constructor taking only GetPcoPointUseCase;
         * otherwise getConstructor throws NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(
                GetPcoPointUseCase::class.java,
            )
                .newInstance(
                    getPcoPointUseCase,
                )
    }
}
