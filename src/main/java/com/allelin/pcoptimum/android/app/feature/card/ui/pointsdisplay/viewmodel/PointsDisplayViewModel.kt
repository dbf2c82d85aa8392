package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointDo
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviViewModel
import kotlinx.coroutines.launch
import app.points.PointsDisplayState
import app.points.PointsEffect
import app.points.PointsEvent

internal class PointsDisplayViewModel(
    private val getPcoPointUseCase: GetPcoPointUseCase,
) : MviViewModel<PointsEvent, PointsEffect, PointsDisplayState>(PointsDisplayState()) {

    /**
     * Every event yields a state. Most branches only emit effects and return the current state
     * unchanged.
     */
    override fun PointsEvent.reduce(): PointsDisplayState =
        when (this) {
            is PointsEvent.Dismiss -> handleDismiss()
            is PointsEvent.Retry -> handleRetry()
            is PointsEvent.Error -> handleError()
            is PointsEvent.Done -> handleDone()
        }

    /**
     * The balance goes out only as an effect; state.points is not updated here.
     */
    private fun collectUpdatePoints(pcoPoint: PcoPointDo) {
        effect(
            PointsEffect.PointsReturned(
                points = pcoPoint.balance,
            ),
        )
    }

    private fun handleDone(): PointsDisplayState {
        // Only signal completion once the balance reaches 10000 points and the footer was dismissed
        if (stateFlow.value.points >= 10000 && stateFlow.value.hasDismissedFooter) {
            effect(PointsEffect.Done)
        }
        return stateFlow.value
    }

    private fun handleError(): PointsDisplayState {
        effect(PointsEffect.Error)
        return stateFlow.value
    }

    private fun handleRetry(): PointsDisplayState {
        effect(PointsEffect.Cancel)
        // Only the footer flag changes, and handleDone requires it, so Done can be emitted only
        // after this event.
        return stateFlow.value.copy(hasDismissedFooter = true)
    }

    private fun handleDismiss(): PointsDisplayState {
        updatePoints()
        return stateFlow.value
    }

    private fun updatePoints() {
        // The fetch runs in viewModelScope and is cancelled when the ViewModel is cleared. Only
        // successful results reach collectUpdatePoints, and the state returned by handleDismiss
        // does not wait for them.
        viewModelScope.launch {
            getPcoPointUseCase(
                fetchMode = Repository.FetchMode.STANDARD,
            ).collectSuccess(::collectUpdatePoints)
        }
    }

    class PointsDisplayViewModelFactory(
        private val getPcoPointUseCase: GetPcoPointUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * Reflection needs a public constructor that takes exactly one GetPcoPointUseCase. Any
         * other ViewModel class makes getConstructor throw.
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
