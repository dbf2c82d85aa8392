/*
 * Drives the screen for accepting a household invitation as an MVI view model. Actions from the
 * UI, or from this class's own coroutines, are reduced into a new JoinHouseholdState, while
 * one-off effects such as loading, dismissal, errors and completion go out through sendEvent. Init
 * stores the invitation id and starts two loads: the member's own points, and a combined first
 * read of the invitation and the member. That first pair decides alreadyJoined and, through
 * HouseholdInvitationFetched, starts the loads for the inviter's members, the member's own
 * household and the household points. Each result returns as another action that copies one value
 * into state, and Refresh accepts the invitation using the stored id.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.household.join.JoinHouseholdAction
import app.household.join.JoinHouseholdEffect
import app.household.join.JoinHouseholdState
import app.obvezo.JoinHouseholdUseCases
import app.rx.hasText
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.common.networkErrorOrNull
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersFromInvitationParameters
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointForHouseholdInvitationParameters
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.AcceptHouseholdInvitationParameters
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.GetHouseholdInvitationParameters
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import invitation.Invitation

class JoinHouseholdViewModel(
    private val joinHouseholdUseCases: JoinHouseholdUseCases
) :
    StatefulViewModel<JoinHouseholdAction, JoinHouseholdEffect, JoinHouseholdState>(JoinHouseholdState()) {

    /**
     * Set only by Init. loadMemberAndHouseholdInvitation, loadHouseholdPoints and joinHousehold
     * all read it, so they must run after Init.
     */
    private var invitationId: String = ""

    /**
     * Each branch returns the next state. Branches that only launch work or send an effect return
     * the current state unchanged, and their results arrive later as further actions.
     */
    override fun JoinHouseholdAction.reduce(): JoinHouseholdState = when (val action = this) {
        is JoinHouseholdAction.Init -> {
            initialize(action.invitationId)
        }
        JoinHouseholdAction.Refresh -> {
            joinHousehold()
        }
        is JoinHouseholdAction.UpdateMemberPoints -> {
            updateMemberPoints(action.points)
        }
        is JoinHouseholdAction.UpdateHouseholdPoints -> {
            updateHouseholdPoints(action.points)
        }
        is JoinHouseholdAction.HouseholdInvitationFetched -> {
            householdInvitationFetched(action.householdInvitation)
        }
        is JoinHouseholdAction.UpdateInviterHouseholdMembers -> {
            updateInviterHouseholdMembers(action.householdMembers)
        }
        is JoinHouseholdAction.UpdateSelfHouseholdMembers -> {
            updateSelfHouseholdMembers(action.householdMembers)
        }
        is JoinHouseholdAction.UpdateAlreadyJoined -> {
            updateAlreadyJoined(action.alreadyJoined)
        }
        JoinHouseholdAction.Start -> {
            loading()
        }
        JoinHouseholdAction.Stop -> {
            dismiss()
        }
    }

    private fun updateAlreadyJoined(alreadyJoined: Boolean): JoinHouseholdState {
        return state.value.copy(alreadyJoined = alreadyJoined)
    }

    private fun updateHouseholdPoints(nonMemberPoints: Int): JoinHouseholdState {
        return state.value.copy(householdPoints = nonMemberPoints)
    }

    private fun updateInviterHouseholdMembers(householdMembers: List<HouseholdMemberDo>): JoinHouseholdState {
        return state.value.copy(inviterHouseholdMembers = householdMembers)
    }

    private fun updateMemberPoints(memberPoints: Int): JoinHouseholdState {
        return state.value.copy(memberPoints = memberPoints)
    }

    private fun updateSelfHouseholdMembers(householdMembers: List<HouseholdMemberDo>): JoinHouseholdState {
        // The warning shows only when the member's current household has more than one member. For
        // example, a list of 2 gives true, while a list of 1 (just the member) or an empty list
        // gives false.
        val isLeaveHouseholdWarningVisible = householdMembers.size > 1
        return state.value.copy(isLeaveHouseholdWarningVisible = isLeaveHouseholdWarningVisible)
    }

    private fun dismiss(): JoinHouseholdState {
        sendEvent(JoinHouseholdEffect.Dismissed)
        return state.value
    }

    /**
     * Both ids must be equal and have text. Two nulls are equal but fail hasText, so a failed load
     * on either side yields false. When already joined, Idle is sent before the state update.
     */
    private fun checkAlreadyJoined(invitationHouseholdId: String?, memberHouseholdId: String?) {
        // The member already belongs to the inviting household
        val isAlreadyJoined =
            invitationHouseholdId == memberHouseholdId && invitationHouseholdId.hasText() && memberHouseholdId.hasText()
        if (isAlreadyJoined) {
            sendEvent(JoinHouseholdEffect.Idle)
            dispatch(JoinHouseholdAction.UpdateAlreadyJoined(true))
        } else {
            dispatch(JoinHouseholdAction.UpdateAlreadyJoined(false))
        }
    }

    private fun loadHouseholdMembers() {
        viewModelScope.launch {
            // Each emission that passes collectSuccess becomes an UpdateSelfHouseholdMembers
            // action, and the list's size then sets the leave warning.
            joinHouseholdUseCases.getHouseholdMembersUseCase.execute(Repository.FetchMode.STANDARD)
                .collectSuccess { householdMembers ->
                    dispatch(JoinHouseholdAction.UpdateSelfHouseholdMembers(householdMembers))
                }
        }
    }

    private fun loadHouseholdPoints(inviterHouseholdId: String) {
        viewModelScope.launch {
            // Uses the stored invitationId rather than the invitation's own id. Every emission is
            // mapped to a balance, and one without data becomes 0, so a failure shows 0 points
            // instead of leaving the old value.
            joinHouseholdUseCases.getPcoPointForHouseholdInvitationUseCase.execute(
                GetPcoPointForHouseholdInvitationParameters(
                    invitationId = invitationId,
                    invitationHouseholdId = inviterHouseholdId
                )
            ).map { it.dataOrNull()?.balance ?: 0 }
                .collect {
                    dispatch(JoinHouseholdAction.UpdateHouseholdPoints(it))
                }
        }
    }

    /**
     * The invitationId parameter shadows the field; the caller passes the id taken from the
     * fetched invitation.
     */
    private fun loadInviterHouseholdMembers(householdId: String, invitationId: String) {
        viewModelScope.launch {
            joinHouseholdUseCases.getHouseholdMembersFromInvitationUseCase.execute(
                GetHouseholdMembersFromInvitationParameters(
                    invitationId = invitationId,
                    householdId = householdId
                )
            )
                .collectSuccess { householdMembers ->
                    dispatch(JoinHouseholdAction.UpdateInviterHouseholdMembers(householdMembers))
                }
        }
    }

    private fun loadMemberAndHouseholdInvitation() {
        viewModelScope.launch {
            val memberInvitationUseCase = joinHouseholdUseCases.getHouseholdInvitationByIdUseCase.execute(
                GetHouseholdInvitationParameters(invitationId)
            )
            val memberUseCase =
                joinHouseholdUseCases.getMemberUseCase.execute(Repository.FetchMode.STANDARD)
            // combine emits once both flows have emitted once. Only that first pair is checked: the
            // member as the screen opens (the accept's own refresh makes the member flow emit again).
            combine(memberInvitationUseCase, memberUseCase) { member, memberHousehold -> member to memberHousehold }.take(1)
                .collect { onResponse ->
                    var invitationHouseholdId: String? = null
                    // first holds the invitation state and second the member state, despite the
                    // lambda's names. On failure, invitationHouseholdId stays null, so neither
                    // HouseholdInvitationFetched nor the household points load runs, and only a
                    // LoadError effect goes out.
                    if (onResponse.first is UiState.Success<*>) {
                        invitationHouseholdId = onResponse.first.dataOrNull()?.householdId
                        dispatch(JoinHouseholdAction.HouseholdInvitationFetched(onResponse.first.dataOrNull()))
                    } else {
                        sendEvent(JoinHouseholdEffect.JoinError(NetworkError.LoadError))
                    }
                    var memberHouseholdId: String? = null
                    // A failed member load leaves memberHouseholdId null, which makes
                    // checkAlreadyJoined report false.
                    if (onResponse.second is UiState.Success<*>) {
                        memberHouseholdId = onResponse.second.dataOrNull()?.householdId
                    }
                    // HouseholdInvitationFetched was dispatched above, so the member and inviter
                    // loads start before alreadyJoined is set.
                    checkAlreadyJoined(invitationHouseholdId, memberHouseholdId)
                    if (invitationHouseholdId != null) {
                        loadHouseholdPoints(invitationHouseholdId)
                    }
                }
        }
    }

    private fun loadMemberPoints() {
        viewModelScope.launch {
            // Only successful emissions reach the map, and their balance is copied into
            // memberPoints.
            joinHouseholdUseCases.getPcoPointForSelfUseCase.execute(Unit)
                .unwrapSuccess()
                .map { it.balance }
                .collect { dispatch(JoinHouseholdAction.UpdateMemberPoints(it)) }
        }
    }

    /**
     * A success with no data passes null here. In that case only the member's own household loads,
     * and createdDate and senderId become null.
     */
    private fun householdInvitationFetched(householdInvitation: Invitation?): JoinHouseholdState {
        if (householdInvitation != null) {
            val invitationHouseholdId = householdInvitation.householdId
            if (invitationHouseholdId != null) {
                loadInviterHouseholdMembers(invitationHouseholdId, householdInvitation.invitationId)
            }
        }
        // This runs whether or not the invitation is present; the inviter's members load only when
        // the invitation has a household id.
        loadHouseholdMembers()
        return state.value.copy(
            createdDate = householdInvitation?.createdAt,
            senderId = householdInvitation?.inviter?.id
        )
    }

    /**
     * Sends the effect only; state is untouched.
     */
    private fun loading(): JoinHouseholdState {
        sendEvent(JoinHouseholdEffect.Loading)
        return state.value
    }

    /**
     * The id is stored before the loads start because loadMemberAndHouseholdInvitation reads the
     * field.
     */
    private fun initialize(invitationId: String): JoinHouseholdState {
        this.invitationId = invitationId
        loadMemberPoints()
        loadMemberAndHouseholdInvitation()
        return state.value
    }

    /**
     * Reacts to every emission of the accept call. States other than Success and Failure are
     * ignored, and the state returned right away is unchanged.
     */
    private fun joinHousehold(): JoinHouseholdState {
        viewModelScope.launch {
            joinHouseholdUseCases.acceptHouseholdInvitationUseCase.execute(
                AcceptHouseholdInvitationParameters(
                    invitationId
                )
            )
                .collect { response ->
                    when (response) {
                        is UiState.Success<*> -> {
                            // Refreshes the member after a successful accept, before Completed is
                            // sent.
                            joinHouseholdUseCases.invalidateAndGetMemberUseCase.execute(Unit)
                            sendEvent(JoinHouseholdEffect.Completed)
                        }
                        is UiState.Failure -> {
                            // HOUSEHOLD_ALREADY_JOINED maps to AlreadyJoined. Any other error
                            // type, or a failure without a network error, gets the generic join
                            // message.
                            when (response.networkErrorOrNull()?.errorType) {
                                ApiError.ErrorCode.HOUSEHOLD_ALREADY_JOINED -> {
                                    sendEvent(JoinHouseholdEffect.JoinError(NetworkError.AlreadyJoined))
                                }
                                else -> {
                                    sendEvent(
                                        JoinHouseholdEffect.JoinError(
                                            NetworkError.Message(
                                                R.string.account_household_join_error_generic
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        else -> Unit
                    }
                }
        }
        return state.value
    }

    /**
     * The error kinds carried by JoinError effects: LoadError comes from the initial load, while
     * AlreadyJoined and Message come from accepting.
     */
    sealed class NetworkError {
        /**
         * messageRes is a string resource ID.
         */
        data class Message(val messageRes: Int) : NetworkError()
        /**
         * Sent when the accept call fails with HOUSEHOLD_ALREADY_JOINED.
         */
        object AlreadyJoined : NetworkError()
        /**
         * Sent when the invitation cannot be loaded on Init.
         */
        object LoadError : NetworkError()
    }

    /**
     * Builds the view model by reflection, passing the same use cases to every instance it
     * creates.
     */
    class Factory(private val joinHouseholdUseCases: JoinHouseholdUseCases) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looks up a public constructor that takes exactly one JoinHouseholdUseCases. A model
            // class without one makes getConstructor throw NoSuchMethodException.
            return modelClass.getConstructor(JoinHouseholdUseCases::class.java)
                .newInstance(joinHouseholdUseCases)
        }
    }
}
