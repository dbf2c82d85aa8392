/*
 * Drives a household screen through an action–state loop: each GalbeTorAction goes through reduce,
 * which picks a private handler and passes the resulting GalbeTorState through GalbeTorMapper
 * before it becomes the new state. Handlers either copy the current state with new data, or return
 * it unchanged while sending one-off GalbeTorEffect events for navigation and dialogs. Initial
 * starts three coroutines in viewModelScope that load members, invitations and the member record.
 * Each successful result is sent back in as an action through dispatch, so loaded data also enters
 * the state through reduce. The nested factory builds the view model by reflection from its four
 * dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.TokenManager
import app.galbetor.GalbeTorAction
import app.galbetor.GalbeTorAction.Back
import app.galbetor.GalbeTorAction.Initial
import app.galbetor.GalbeTorAction.InvitationClicked
import app.galbetor.GalbeTorAction.MeClicked
import app.galbetor.GalbeTorAction.Refresh
import app.galbetor.GalbeTorAction.RemoveInvitation
import app.galbetor.GalbeTorAction.Reset
import app.galbetor.GalbeTorAction.UpdateHouseholdInvitations
import app.galbetor.GalbeTorAction.UpdateHouseholdMembers
import app.galbetor.GalbeTorAction.UpdatePcoiActive
import app.galbetor.GalbeTorEffect
import app.galbetor.GalbeTorEffect.Dismissed
import app.galbetor.GalbeTorEffect.Finished
import app.galbetor.GalbeTorEffect.NavigateToDestination
import app.galbetor.GalbeTorEffect.ShowCancelInviteView
import app.galbetor.GalbeTorEffect.ShowLeaveView
import app.galbetor.GalbeTorState
import app.galtafen.GalbeTorUseCases
import invitation.Invitation
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.HouseholdInvitationsFilterParameters
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.HouseholdLimitFormatter
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.launch

/**
 * Starts from a default GalbeTorState, so the member and invitation lists stay null until their
 * loads deliver a result.
 */
class GalbeTorViewModel(
    private val galbeTorUseCases: GalbeTorUseCases,
    private val androidResourceLoader: AndroidResourceLoader,
    private val tokenManager: TokenManager,
    private val pcoAnalyticsManager: IPcoAnalyticsManager
) : StatefulViewModel<
        GalbeTorAction,
        GalbeTorEffect,
        GalbeTorState>(
    GalbeTorState()
) {

    override fun GalbeTorAction.reduce(): GalbeTorState {
        val newState = when (val action = this) {
            Initial -> reduceInitialize()
            is MeClicked -> reduceMemberSelected(action.member)
            is RemoveInvitation -> reduceRemoveInvitation(action.invitation)
            is InvitationClicked -> reduceInvitationSelected(action.invitation)
            is UpdateHouseholdMembers -> reduceMembers(action.members)
            is UpdateHouseholdInvitations -> reduceInvitations(action.invitations)
            is UpdatePcoiActive -> reducePcoiActive(action.pcoiActive)
            // These three actions change no data: Refresh opens the leave-household screen, Back
            // runs the household-size check before inviting, and Reset opens the tour.
            Refresh -> reduceLeaveHousehold()
            Back -> reduceInviteMembers()
            Reset -> showHouseholdTour()
        }
        // Every result goes through the mapper, including states that handlers return unchanged.
        return stateMapper.mapState(newState)
    }

    private fun showHouseholdTour(): GalbeTorState {
        pcoAnalyticsManager.trackWhyStartHousehold()
        sendEvent(NavigateToDestination(Destination.HOUSEHOLD_TOUR_VIEW))
        // Navigation happens only through the event; the state is returned as it is.
        return state.value
    }

    private fun loadInvitations() {
        viewModelScope.launch {
            // Only success emissions are collected, so if the load fails householdInvitations
            // stays null.
            galbeTorUseCases.householdInvitationsUseCase(Unit).collectSuccess { invitations ->
                dispatch(UpdateHouseholdInvitations(invitations))
            }
        }
    }

    private fun loadMembers() {
        viewModelScope.launch {
            galbeTorUseCases.householdMembersUseCase(FetchMode.STANDARD).collectSuccess { members ->
                dispatch(UpdateHouseholdMembers(members))
            }
        }
    }

    private fun loadPcoiSubscription() {
        viewModelScope.launch {
            // The flag chosen here later decides the toolbar color set in reducePcoiActive.
            galbeTorUseCases.memberUseCase(FetchMode.STANDARD).collectSuccess { member ->
                dispatch(UpdatePcoiActive(member.isBrivoVan))
            }
        }
    }

    private fun GalbeTorState.logMemberCounts() {
        // Both lists must be non-null. Because members and invitations load independently,
        // tracking first fires when the second of the two arrives, then again on every later
        // update of either list.
        takeIf { householdMembers != null && householdInvitations != null }
            ?.let {
                pcoAnalyticsManager.trackGalbeTor(
                    householdMembers.orEmpty().size,
                    householdInvitations.orEmpty().size
                )
            }
    }

    private fun reduceInitialize(): GalbeTorState {
        loadMembers()
        loadInvitations()
        loadPcoiSubscription()
        // state.value is still the state from before this action; the three loads finish later and
        // arrive as their own actions.
        return state.value.copy(currentMemberId = tokenManager.getIdToken())
    }

    private fun reduceInvitationSelected(invitation: Invitation): GalbeTorState {
        sendEvent(ShowCancelInviteView(invitation))
        return state.value
    }

    private fun reduceInviteMembers(): GalbeTorState {
        val membersSize = state.value.householdMembers.orEmpty().size
        val invitationsSize = state.value.householdInvitations.orEmpty().size
        // Members and pending invitations share one limit: with a limit of 5, 3 members plus 2
        // invitations gives 5, so Dismissed is sent instead of opening the invite screen.
        if (membersSize + invitationsSize >= HouseholdLimitFormatter.maxHouseholdMembers) {
            sendEvent(Dismissed)
        } else {
            sendEvent(NavigateToDestination(Destination.INVITE_MEMBERS_VIEW))
        }
        return state.value
    }

    private fun reduceLeaveHousehold(): GalbeTorState {
        sendEvent(NavigateToDestination(Destination.LEAVE_HOUSEHOLD_VIEW))
        return state.value
    }

    private fun reduceMemberSelected(member: HouseholdMemberDo): GalbeTorState {
        // With one member or none, the click does nothing and no event is sent.
        if (state.value.householdMembers.orEmpty().size > 1) {
            sendEvent(ShowLeaveView(member))
        }
        return state.value
    }

    private fun reducePcoiActive(pcoiActive: Boolean): GalbeTorState {
        // True picks the ds_primary_2b and ds_brand_tertiary colors; false picks ds_primary_3a and
        // ds_primary_2a.
        return if (pcoiActive) {
            state.value.copy(
                statusBarColor = R.color.ds_primary_2b,
                toolbarTitleTextColor = R.color.ds_brand_tertiary,
                toolbarBackButtonColor = R.color.ds_brand_tertiary,
                toolbarBackgroundColor = R.color.ds_primary_2b
            )
        } else {
            state.value.copy(
                statusBarColor = R.color.ds_primary_3a,
                toolbarTitleTextColor = R.color.ds_primary_2a,
                toolbarBackButtonColor = R.color.ds_primary_2a,
                toolbarBackgroundColor = R.color.ds_primary_3a
            )
        }
    }

    private fun reduceRemoveInvitation(invitation: Invitation): GalbeTorState {
        pcoAnalyticsManager.trackRemoveInvitation()
        // The withdrawal runs asynchronously: the unchanged state is returned at once, the
        // invitation list is not edited here, and Finished is sent only when the call succeeds.
        viewModelScope.launch {
            val invitationInfo = HouseholdInvitationsFilterParameters(invitation.invitationId)
            galbeTorUseCases.withdrawHouseholdInvitationUseCase(invitationInfo).collectSuccess {
                sendEvent(Finished)
            }
        }
        return state.value
    }

    private fun reduceInvitations(invitations: List<Invitation>): GalbeTorState {
        val newState = state.value.copy(householdInvitations = invitations)
        // Counts are taken from the new state, so they include the list that just arrived.
        newState.logMemberCounts()
        return newState
    }

    private fun reduceMembers(members: List<HouseholdMemberDo>): GalbeTorState {
        val newState = state.value.copy(householdMembers = members)
        newState.logMemberCounts()
        return newState
    }

    class ViewModelFactory(
        private val galbeTorUseCases: GalbeTorUseCases,
        private val androidResourceLoader: AndroidResourceLoader,
        private val tokenManager: TokenManager,
        private val pcoAnalyticsManager: IPcoAnalyticsManager
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass must have a public constructor taking exactly these four types in this
            // order; otherwise getConstructor throws NoSuchMethodException.
            return modelClass.getConstructor(
                GalbeTorUseCases::class.java,
                AndroidResourceLoader::class.java,
                TokenManager::class.java,
                IPcoAnalyticsManager::class.java
            )
                .newInstance(
                    galbeTorUseCases,
                    androidResourceLoader,
                    tokenManager,
                    pcoAnalyticsManager
                )
        }
    }

    /**
     * Holds the mapper that reduce applies to every new state; it is built from the resource
     * loader passed to the constructor.
     */
    private val stateMapper = GalbeTorMapper(androidResourceLoader)

    /**
     * Targets carried by NavigateToDestination events for the view to open.
     */
    enum class Destination {
        LEAVE_HOUSEHOLD_VIEW,
        INVITE_MEMBERS_VIEW,
        HOUSEHOLD_TOUR_VIEW
    }
}
