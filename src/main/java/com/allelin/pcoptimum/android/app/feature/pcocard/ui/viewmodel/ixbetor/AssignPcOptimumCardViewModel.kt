/*
 * Runs a screen that shows one card identity and lets the user pick which household member it
 * belongs to. An Init event starts two parallel fetches, the identity by id and the household
 * member list, and each result comes back as an event that rebuilds the member rows. The fetched
 * identity's member becomes both the selected and the logged-in member, and picking another member
 * enables the assign button. The OnScreenLoaded event saves the selected member onto the identity
 * and closes the screen on success. The member cache and `state.value` are shared by all reducers.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.ixbetor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.householdmember.assign.IxbeTorUseCases
import app.householdmember.assign.UpdatedHouseholdParameters
import app.util2.StringUtils
import ixbetor.IxbeTorEvent
import ixbetor.IxbeTorHouseholdMemberVo
import ixbetor.IxbeTorNavigation
import ixbetor.IxbeTorState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentityByIdUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.UpdateIdentityUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.ixbetor.AssignPcOptimumCardsViewDirections
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import id.IdentityRequest
import kotlinx.coroutines.launch

class AssignPcOptimumCardViewModel(
    private val useCase: IxbeTorUseCases,
    private val androidResourceLoader: AndroidResourceLoader,
) : StatefulViewModel<IxbeTorEvent, IxbeTorNavigation, IxbeTorState>(
    IxbeTorState()
) {
    /**
     * The cache is written by the member fetch just before its event is dispatched, and
     * `mapMembers` reads it. It stays empty until that fetch succeeds, so rows mapped before then
     * come from an empty list.
     */
    private var householdMembers = listOf<HouseholdMemberDo>()

    /**
     * Every branch returns a state. The navigation and update branches return `state.value`
     * unchanged and act only through side effects.
     */
    override fun IxbeTorEvent.reduce(): IxbeTorState {
        return when (this) {
            is IxbeTorEvent.Init -> reduceInit(identityId)
            is IxbeTorEvent.UpdateHouseholdMember -> reduceMembersLoaded(houseHoldMembers)
            is IxbeTorEvent.MemberIdentityFetched -> reduceIdentitySelected(identity)
            is IxbeTorEvent.OnMemberSelected -> reduceMemberSelected(selectedMember)
            IxbeTorEvent.OnScreenLoaded -> reduceAssignCardButtonClicked()
            IxbeTorEvent.OnAssignClicked -> reduceNavigateToInviteMembers()
            IxbeTorEvent.OnBackPressed -> reduceBackClicked()
        }
    }

    /**
     * The logged-in id defaults to the current state. The identity reducer passes it explicitly
     * because its new holder id is not yet in the state.
     */
    private fun mapMembers(
        selectedMemberId: String,
        loggedInMemberId: String = state.value.loggedInMemberId,
    ): List<IxbeTorHouseholdMemberVo> {
        return useCase.updatedHouseholdMembers.invoke(
            UpdatedHouseholdParameters(
                householdMembers = householdMembers,
                selectedMemberId = selectedMemberId,
                loggedInMemberId = loggedInMemberId,
            ),
        )
    }

    /**
     * The update runs in `viewModelScope` using the id from Init and the current selection, while
     * the unchanged state is returned at once. `Close` is sent only when the update reports
     * success, so on failure the screen stays open.
     */
    private fun reduceAssignCardButtonClicked(): IxbeTorState {
        viewModelScope.launch {
            useCase.updateIdentityUseCase.invoke(
                UpdateIdentityUseCase.UpdateIdentityParameters(
                    state.value.identityId,
                    IdentityRequest(
                        memberId = state.value.selectedMemberId,
                    ),
                ),
            ).collectSuccess {
                sendEvent(IxbeTorNavigation.Close)
            }
        }
        return state.value
    }

    private fun reduceInit(
        identityId: String,
    ): IxbeTorState {
        viewModelScope.launch {
            useCase.memberHouseholdIdentityUseCase.invoke(
                GetIdentityByIdUseCase.GetIdentityByIdParameters(identityId)
            ).collectSuccess {
                dispatch(IxbeTorEvent.MemberIdentityFetched(it))
            }
        }
        // This runs alongside the identity fetch and either may finish first; whichever is reduced
        // last maps the rows with the card's holder.
        viewModelScope.launch {
            useCase.householdMembersUseCase.invoke(
                Repository.FetchMode.STANDARD,
            ).collectSuccess {
                householdMembers = it
                dispatch(IxbeTorEvent.UpdateHouseholdMember(it))
            }
        }
        // This is returned before either fetch completes, so the first state has only the identity
        // id set.
        return state.value.copy(identityId = identityId)
    }

    /**
     * This only emits navigation to the invite-members view and leaves the state unchanged.
     */
    private fun reduceNavigateToInviteMembers(): IxbeTorState {
        sendEvent(
            IxbeTorNavigation.NavigateTo(
                AssignPcOptimumCardsViewDirections.actionToInviteMembersView(),
            ),
        )
        return state.value
    }

    // The masked card number is built even without an identity.
    private fun reduceIdentitySelected(identity: IdentityDo?): IxbeTorState {
        // A null identity or null `memberId` gives an empty holder id, which is stored as both the
        // selected and the logged-in member.
        val holderId = identity?.memberId.orEmpty()
        return state.value.copy(
            selectedMemberId = holderId,
            identity = identity,
            cardName = identity?.nickname,
            cardNumber = androidResourceLoader.getFormattedString(R.string.pco_mask) + " " + StringUtils.getLastFourChars(identity?.identifier),
            loggedInMemberId = holderId,
            houseHoldMembers = mapMembers(holderId, holderId),
        )
    }

    /**
     * The button is enabled only when the choice differs from the holder. For example, with holder
     * "A", picking "B" enables it and picking "A" again disables it.
     */
    private fun reduceMemberSelected(selectedMemberId: String): IxbeTorState =
        state.value.copy(
            selectedMemberId = selectedMemberId,
            isAssignButtonEnabled = state.value.loggedInMemberId != selectedMemberId,
            houseHoldMembers = mapMembers(selectedMemberId),
        )

    private fun reduceBackClicked(): IxbeTorState {
        sendEvent(IxbeTorNavigation.Done)
        return state.value
    }

    /**
     * This maps the list carried by the event rather than the cache. The selection is taken from
     * the identity, so if the identity has not arrived yet, null is passed as the selected member.
     */
    private fun reduceMembersLoaded(houseHoldMembers: List<HouseholdMemberDo>): IxbeTorState =
        state.value.copy(
            houseHoldMembers = useCase.updatedHouseholdMembers.invoke(
                UpdatedHouseholdParameters(
                    householdMembers = houseHoldMembers,
                    selectedMemberId = state.value.identity?.memberId,
                    loggedInMemberId = state.value.loggedInMemberId,
                ),
            ),
        )

    class Factory(
        private val useCase: IxbeTorUseCases,
        private val androidResourceLoader: AndroidResourceLoader,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection needs a public constructor taking exactly these two parameter types. Any
            // other ViewModel class makes `getConstructor` throw `NoSuchMethodException`.
            return modelClass.getConstructor(
                IxbeTorUseCases::class.java,
                AndroidResourceLoader::class.java,
            ).newInstance(
                useCase,
                androidResourceLoader,
            )
        }
    }

    companion object
}
