/*
 * Drives the leave-household screen by turning PointsUpdate actions into LeaveHouseholdState.
 * Reset starts loads of the member's and the household's point balances, which come back as update
 * actions that the reducer copies into state. Clear runs the leave use case and emits Dismiss when
 * it succeeds. The nested Listener factory builds the view model from the same three use cases.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.LeaveHouseholdUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.ObservePcoPointUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import app.household.HouseholdEvent
import app.household.PointsUpdate
import app.household.LeaveHouseholdState
import kotlinx.coroutines.launch

class LeaveHouseholdViewModel(
    private val leaveHouseholdUseCase: LeaveHouseholdUseCase,
    private val getPcoPointUseCase: GetPcoPointUseCase,
    private val getPcoPointForSelfUseCase: ObservePcoPointUseCase,
) : StatefulViewModel<PointsUpdate, HouseholdEvent, LeaveHouseholdState>(
    LeaveHouseholdState(),
) {

    /**
     * Uses STANDARD fetch mode and turns each successful balance into an action instead of writing
     * state directly.
     */
    private fun getPointsForHousehold() {
        viewModelScope.launch {
            getPcoPointUseCase.invoke(Repository.FetchMode.STANDARD).collectSuccess { pcoPoint ->
                dispatch(PointsUpdate.UpdateHouseholdPoints(pcoPoint.balance))
            }
        }
    }

    /**
     * Follows the same pattern for the member's own balance, invoking the observe use case with
     * Unit.
     */
    private fun getPointsForMember() {
        viewModelScope.launch {
            getPcoPointForSelfUseCase.invoke(Unit).collectSuccess { pcoPoint ->
                dispatch(PointsUpdate.UpdateMemberPoints(pcoPoint.balance))
            }
        }
    }

    /**
     * Returns the state unchanged, because the balances arrive later through the dispatched
     * updates, in either order.
     */
    private fun reset(): LeaveHouseholdState {
        getPointsForMember()
        getPointsForHousehold()
        return state.value
    }

    /**
     * Leaving runs asynchronously, so the screen closes only through the Dismiss event sent on
     * success, not through this return value.
     */
    private fun reduceLeaveClicked(): LeaveHouseholdState {
        viewModelScope.launch {
            leaveHouseholdUseCase.execute(Unit).collectSuccess {
                sendEvent(HouseholdEvent.Dismiss)
            }
        }
        return state.value
    }

    /**
     * Each helper copies the current state and changes one balance, keeping the other intact.
     */
    private fun withHouseholdPoints(points: Int) = state.value.copy(pointsForHousehold = points)
    private fun withMemberPoints(points: Int) = state.value.copy(pointsForMember = points)

    override fun PointsUpdate.reduce(): LeaveHouseholdState {
        return when (val action = this) {
            is PointsUpdate.Reset -> reset()
            is PointsUpdate.Clear -> reduceLeaveClicked()
            is PointsUpdate.UpdateMemberPoints -> withMemberPoints(action.points)
            is PointsUpdate.UpdateHouseholdPoints -> withHouseholdPoints(action.points)
        }
    }

    class Listener constructor(
        private val leaveHouseholdUseCase: LeaveHouseholdUseCase,
        private val getPcoPointUseCase: GetPcoPointUseCase,
        private val pcoPointForSelfUseCase: ObservePcoPointUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * getConstructor needs a public constructor taking exactly these three types in this
         * order, or it throws NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                LeaveHouseholdUseCase::class.java,
                GetPcoPointUseCase::class.java,
                ObservePcoPointUseCase::class.java,
            ).newInstance(
                this.leaveHouseholdUseCase,
                this.getPcoPointUseCase,
                this.pcoPointForSelfUseCase,
            )
        }
    }
}
