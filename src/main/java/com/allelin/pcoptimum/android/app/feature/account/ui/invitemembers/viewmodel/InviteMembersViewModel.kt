package com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.diagnostics.logFine
import app.household.invite.InviteMembersAction
import app.household.invite.InviteMembersEffect
import app.household.invite.InviteMembersState
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.invitemembers.usecase.InviteMembersUseCases
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.utils.HouseholdLimitFormatter
import household.invitation.dto.InvitationRequestDto
import household.validation.EmailInviteValidator
import kotlinx.coroutines.launch
import app.invitation.HouseholdInvitation
import invitation.Invitation

class InviteMembersViewModel(
    private val inviteMembersUseCases: InviteMembersUseCases,
    private val analyticsManager: IPcoAnalyticsManager,
) : StatefulViewModel<InviteMembersAction, InviteMembersEffect, InviteMembersState>(
    initialState = InviteMembersState()
) {
    /**
     * A class to transform data into a `ViewModel`. This factory is responsible for creating
     * the [InviteMembersViewModel].
     *
     * @param inviteMembersUseCases Invite members use cases required to fetch data and populate UI fields
     * @param analyticsManager Provides access to use the analytics manager
     */
    class InviteMembersViewModelFactory(
        private val inviteMembersUseCases: InviteMembersUseCases,
        private val analyticsManager: IPcoAnalyticsManager
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // getConstructor needs a public constructor taking exactly (InviteMembersUseCases,
            // IPcoAnalyticsManager), so any modelClass without that signature throws
            // NoSuchMethodException instead of being created.
            return modelClass.getConstructor(
                InviteMembersUseCases::class.java,
                IPcoAnalyticsManager::class.java
            )
                .newInstance(inviteMembersUseCases, analyticsManager)
        }
    }

    /**
     * Reduces incoming action events into a new or existing [InviteMembersState].
     *
     * @receiver Incoming [InviteMembersAction] triggered by the user or via interaction
     * @return Returns current or new [InviteMembersState]
     */
    override fun InviteMembersAction.reduce(): InviteMembersState {
        return when (this) {
            InviteMembersAction.Dismiss -> {
                // Dismiss returns the current state. The household size arrives later through
                // UpdateHouseholdSize.
                loadHouseholdSize()
            }
            is InviteMembersAction.AddInvitation -> {
                addInvite()
            }
            is InviteMembersAction.RemoveInvitation -> {
                removeInvite(requestToRemove)
            }

            is InviteMembersAction.InputValidationSuccess -> {
                setInviteDetails(
                    index,
                    name,
                    email
                )
            }
            is InviteMembersAction.InputValidationError -> {
                updateInviteWithErrors(
                    index,
                    name,
                    email,
                    nameError,
                    emailError,
                    showConfirmationError
                )
            }

            is InviteMembersAction.ExpandCell -> {
                selectInvite(index)
            }
            InviteMembersAction.Submit -> {
                // Submit does not change expanded or selectedCell. It only flags each expanded
                // invite with a visible confirmation error.
                state.value.collapseInvites()
            }
            is InviteMembersAction.UpdateHouseholdSize -> {
                setHouseholdSize(size)
            }
            InviteMembersAction.Back -> {
                // Back sends the invites, but only when no cell is open. Otherwise the state is
                // returned unchanged.
                submitInvites()
            }
            is InviteMembersAction.DoneEditingCell -> {
                saveInvite(
                    cellPosition,
                    name,
                    email
                )
            }
        }
    }

    /**
     * Sends the invites when no invite is currently being edited
     *
     * @return Current [InviteMembersState]
     */
    private fun submitInvites(): InviteMembersState {
        // Invites go out only when selectedCell is -1. An open invite blocks the send.
        if (!hasEditingInvite()) {
            inviteMemberToHousehold()
        }
        return state.value
    }

    /**
     * Save invite to current background state if validation success is met
     *
     * @param cellPosition Current cell position of invitation to be saved
     * @param name Name inputted by user
     * @param email Email inputted by user
     * @return Current [InviteMembersState]
     */
    private fun saveInvite(cellPosition: Int, name: String, email: String): InviteMembersState {
        // Only space characters are trimmed; tabs and newlines stay. For example " Ann " becomes
        // "Ann".
        val formattedName = name.trim { it == ' ' }
        val formattedEmail = email.trim { it == ' ' }

        val nameError = inviteMembersUseCases.getNameErrorUseCase(formattedName)
        // Unsaved invites map to "", so positions in this list match list indexes and
        // cellPosition.
        val emailError = inviteMembersUseCases.getEmailErrorUseCase(
            EmailInviteValidator.EmailErrorParameters(
                index = cellPosition,
                email = formattedEmail,
                invitationList = updatedEmails()
            )
        )

        // Checked before dispatching, so it says whether the invite held a name and email before
        // this save. That decides whether the edit or the add event is tracked.
        val isEditMode = isInviteValid(cellPosition)

        if (nameError == null && emailError == null) {
            if (isEditMode) {
                trackEvent(InviteAnalyticsEvent.EDIT_INVITE_SUCCESS)
            } else {
                trackEvent(InviteAnalyticsEvent.ADD_INVITE_SUCCESS)
            }
            // State changes through the dispatched action's reduction. The value returned below is
            // the state as it stands now.
            dispatch(
                InviteMembersAction.InputValidationSuccess(
                    index = cellPosition,
                    name = formattedName,
                    email = formattedEmail
                )
            )
        } else {
            if (isEditMode) {
                // Edit or add is chosen by whether the invite was already populated. Both errors
                // are tracked with an empty error text.
                trackEvent(InviteAnalyticsEvent.EDIT_INVITE_IN_EDIT_MODE_ERROR)
            } else {
                trackEvent(InviteAnalyticsEvent.ADD_INVITE_IN_EDIT_MODE_ERROR)
            }
            dispatch(
                InviteMembersAction.InputValidationError(
                    index = cellPosition,
                    name = formattedName,
                    email = formattedEmail,
                    nameError = nameError,
                    emailError = emailError,
                    showConfirmationError = true
                )
            )
        }

        return state.value
    }

    /**
     * Collapse or expand invite based on invite selected.
     *
     * @param cellPosition Index position of invite item
     * @return Updated collapse or expand [InviteMembersState]
     */
    private fun selectInvite(cellPosition: Int): InviteMembersState {

        // While a cell is open, tapping any cell toggles nothing. It dispatches Submit to flag the
        // open invite, and no selection event is tracked.
        if (hasEditingInvite()) {
            dispatch(InviteMembersAction.Submit)
            return state.value
        } else {
            trackEvent(InviteAnalyticsEvent.EDIT_INVITE_SELECTED)
        }

        val invitationList = toggleInviteSelected(state.value, cellPosition)
        // -1 means no cell is selected. The add button shows only then, and toggleInviteSelected
        // matches no index, so the list is unchanged.
        val addButtonVisibility = if (cellPosition == -1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        return state.value.copy(
            invitationList = invitationList,
            selectedCell = cellPosition,
            addButtonVisibility = addButtonVisibility,
            addInvitationVisibility = cellPosition == -1
        )
    }

    /**
     * Stores the validated name and email in the invite at the given cell position
     * and collapses it
     *
     * @param index Cell position of invite
     * @param name Inputted name from field or previous field value
     * @param email Inputted email from field or previous field value
     */
    private fun setInviteDetails(index: Int, name: String, email: String): InviteMembersState {
        // Saving closes the selection (-1) and shows the add controls again.
        val invitationList = updateInviteAt(state.value, index, name, email)
        return state.value.copy(
            invitationList = invitationList,
            selectedCell = -1,
            addButtonVisibility = View.VISIBLE,
            addInvitationVisibility = true
        )
    }

    /**
     * Adds invite with error to the state when there is an issue validating name or email
     *
     * @param index Cell position of invite
     * @param name Inputted name from field or previous field value
     * @param email Inputted email from field or previous field value
     * @param nameError Generated error message, if any, when validating name
     * @param emailError Generated error message, if any, when validating email address
     * @param showConfirmationError Determines whether confirmation button color should display as
     * an error or not
     * @return Updated active [InviteMembersState]
     */
    private fun updateInviteWithErrors(
        index: Int,
        name: String,
        email: String,
        nameError: String?,
        emailError: String?,
        showConfirmationError: Boolean
    ): InviteMembersState {
        val invitationList = withInviteError(
            state.value,
            index,
            name,
            email,
            nameError,
            emailError,
            showConfirmationError
        )
        return state.value.copy(
            invitationList = invitationList
        )
    }

    /**
     * Removes the invite, tracks an event based on whether it was removed,
     * and returns updated state
     *
     * @param requestToRemove Invitation request to be removed
     */
    private fun removeInvite(requestToRemove: HouseholdInvitation): InviteMembersState {
        val invitationList = withoutRequest(state.value.invitationList, requestToRemove)
        // Success means exactly one entry was removed. Removing nothing, or several equal entries,
        // counts as a failure.
        if (invitationList.size == state.value.invitationList.size - 1) {
            trackEvent(InviteAnalyticsEvent.REMOVE_INVITE_SUCCESS)
        } else {
            trackEvent(InviteAnalyticsEvent.REMOVE_INVITE_FAILURE)
        }

        // Selection is cleared after a removal. addInvitationVisibility turns false once the list
        // is empty.
        return state.value.copy(
            invitationList = invitationList,
            selectedCell = -1,
            addButtonVisibility = View.VISIBLE,
            addInvitationVisibility = invitationList.isNotEmpty()
        )
    }

    /**
     * Add a new invite view to the list if the household size has not been
     * met and no invitation exists in edit mode
     */
    private fun addInvite(): InviteMembersState {
        val isEditMode = hasEditingInvite()
        val inviteListSize = state.value.invitationList.size
        // For example, if the limit were 6, a household of 4 with 2 pending invites is blocked
        // from a third, because 4 + 2 >= 6.
        val hasReachedMaxHouseholdSize =
            ((state.value.currentHouseholdSize + inviteListSize) >=
                HouseholdLimitFormatter.maxHouseholdMembers

                )

        // When a cell is open, only the edit-mode error is tracked. The max-household effect is
        // skipped even if the limit is also reached.
        when {
            isEditMode -> {
                trackEvent(InviteAnalyticsEvent.ADD_INVITE_IN_EDIT_MODE_ERROR)
            }
            hasReachedMaxHouseholdSize -> {
                sendEvent(
                    InviteMembersEffect.ShowMaxHouseholdReached(
                        inviteMembersUseCases.getInvitesFullErrorMessageUseCase(Unit)
                    )
                )
                trackEvent(InviteAnalyticsEvent.ADD_INVITE_MAX_HOUSEHOLD_SIZE_REACHED)
            }
        }

        // A new invite is added only when no cell is open and the limit isn't reached. Otherwise
        // the state is unchanged.
        return if (!hasReachedMaxHouseholdSize && !isEditMode) {
            trackEvent(InviteAnalyticsEvent.ADD_INVITE)
            val invitationList = appendEmptyInvite(state.value.invitationList)
            // The new invite becomes the selected cell, which puts the screen in edit mode.
            // Further adds are blocked until it is saved or removed.
            val latestViewPosition = invitationList.size - 1
            state.value.copy(
                invitationList = invitationList,
                selectedCell = latestViewPosition,
                addButtonVisibility = View.GONE,
                addInvitationVisibility = false
            )
        } else {
            state.value
        }
    }

    private fun setHouseholdSize(size: Int): InviteMembersState {
        return state.value.copy(
            currentHouseholdSize = size
        )
    }

    /**
     * Submits all invitation requests through
     * [InviteMembersUseCases.getInviteMemberToHouseholdUseCase].
     */
    private fun inviteMemberToHousehold() {
        // Invites that were never saved have no invitation and are left out of the request.
        val invitationList = state.value.invitationList.mapNotNull { item ->
            item.invitation
        }
        viewModelScope.launch {
            inviteMembersUseCases.inviteMemberToHouseholdUseCase(invitationList).collectSuccess { invitationsSent ->
                logFine("Invites sent=${invitationsSent.size}")
                // Only success emissions are handled here. A failed send leaves the state
                // unchanged.
                handleSentInvites(invitationsSent)
            }
        }
    }

    /**
     * Requests the current household size
     */
    private fun loadHouseholdSize(): InviteMembersState {
        getCurrentHouseholdSize()
        return state.value
    }

    private fun getCurrentHouseholdSize() {
        // Each success emission dispatches UpdateHouseholdSize, so the size lands in a later
        // reduction.
        viewModelScope.launch {
            inviteMembersUseCases.getSizeOfHouseholdUseCase(Unit)
                .collectSuccess { size ->
                    dispatch(InviteMembersAction.UpdateHouseholdSize(size))
                }
        }
    }

    /**
     * Invalidates the situation report when any invite was sent. Tracks the send invite
     * success event and emits [InviteMembersEffect.Idle] when every email in the invitation
     * list was sent.
     *
     * @param invitationsSent List of [Invitation]
     *
     */
    private fun handleSentInvites(
        invitationsSent: List<Invitation>
    ) {
        // The situation report is invalidated only when at least one invite was sent.
        if (invitationsSent.isNotEmpty()) {
            inviteMembersUseCases.invalidateQualeViaUseCase(Unit)
        }

        val successEmailAddresses = invitationsSent.map { it.invitee.emailAddress }
        // Read from the state at the time sending completes, not from the list that was submitted,
        // so edits made in between change this check.
        val invitationList = state.value.invitationList.mapNotNull {
            it.invitation?.emailAddress
        }

        // Idle is emitted only when every saved email in the current list appears among the sent
        // ones. minus drops every copy of a sent email. With no saved invites, the result is
        // empty, so Idle still fires and the success event reports 0.
        if (invitationList.minus(successEmailAddresses.toSet()).isEmpty()) {
            // The count travels as a string because trackEvent takes vararg String;
            // SEND_INVITE_SUCCESS parses it back with toInt.
            trackEvent(InviteAnalyticsEvent.SEND_INVITE_SUCCESS, invitationsSent.size.toString())
            sendEvent(InviteMembersEffect.Idle)
        }
    }

    /**
     * Generates list of most up to date emails currently in the invitation list
     */
    private fun updatedEmails(): List<String> {
        return state.value.invitationList.map { item ->
            item.invitation?.emailAddress ?: ""
        }
    }

    /**
     * Detects and return whether both name and email inputs have value given
     *
     * @return Returns true if input values are populated
     */
    private fun isInviteValid(index: Int): Boolean {
        // getOrNull returns null for -1 or an out-of-range index, so those count as not populated.
        val invite = state.value.invitationList.getOrNull(index)
        val email = invite?.invitation?.emailAddress

        val isEmailFieldPopulated = !email.isNullOrEmpty()
        // Both fields must be non-empty. Null, or an empty name or email, gives false.
        val isNameFieldPopulated = invite?.invitation?.preferredName?.isNotEmpty() == true
        return invite?.invitation != null && isEmailFieldPopulated && isNameFieldPopulated
    }

    /**
     * Determine if there is an invite expanded open meaning it is in edit state
     *
     * @return True if there is an invite expanded, otherwise false
     */
    private fun hasEditingInvite(): Boolean {
        // -1 is the "nothing selected" marker that setInviteDetails, removeInvite and selectInvite
        // set.
        return state.value.selectedCell != -1
    }

    /**
     * Tracks invite analytics event based on event log type
     *
     * @param logEvent Log event enum type
     * @param extras Only send invite needs a value to send to analytics
     */
    private fun trackEvent(logEvent: InviteAnalyticsEvent, vararg extras: String) {
        when (logEvent) {
            InviteAnalyticsEvent.ADD_INVITE -> {
                analyticsManager.trackAddInvite()
            }
            InviteAnalyticsEvent.ADD_INVITE_MAX_HOUSEHOLD_SIZE_REACHED -> {
                analyticsManager.trackAddInviteError(
                    errors = inviteMembersUseCases.getInvitesFullErrorMessageUseCase(Unit)
                )
            }
            InviteAnalyticsEvent.ADD_INVITE_IN_EDIT_MODE_ERROR -> {
                analyticsManager.trackAddInviteError(errors = "")
            }
            InviteAnalyticsEvent.ADD_INVITE_SUCCESS -> {
                analyticsManager.trackAddInviteSuccess()
            }
            InviteAnalyticsEvent.COLLAPSED_INVITE_SELECTED -> {
                analyticsManager.trackEditInviteSelected()
            }
            InviteAnalyticsEvent.EDIT_INVITE_SELECTED -> {
                analyticsManager.trackEditInviteSelected()
            }
            InviteAnalyticsEvent.EDIT_INVITE_IN_EDIT_MODE_ERROR -> {
                analyticsManager.trackEditInviteError(errors = "")
            }
            InviteAnalyticsEvent.EDIT_INVITE_SUCCESS -> {
                analyticsManager.trackEditInviteSuccess()
            }
            InviteAnalyticsEvent.REMOVE_INVITE_SUCCESS -> {
                analyticsManager.trackRemoveInviteSuccess()
            }
            InviteAnalyticsEvent.REMOVE_INVITE_FAILURE -> {
                analyticsManager.trackRemoveInviteFailure(errors = "")
            }
            InviteAnalyticsEvent.SEND_INVITE_SUCCESS -> {
                // first() throws on empty extras. The only SEND_INVITE_SUCCESS caller always
                // passes the sent count.
                analyticsManager.trackSendInviteSuccess(
                    numberTotalMembers = extras.first().toInt()
                )
            }
        }
    }

    /**
     * Invite members analytic events
     */
    enum class InviteAnalyticsEvent {
        ADD_INVITE,
        ADD_INVITE_MAX_HOUSEHOLD_SIZE_REACHED,
        ADD_INVITE_IN_EDIT_MODE_ERROR,
        ADD_INVITE_SUCCESS,
        COLLAPSED_INVITE_SELECTED,
        EDIT_INVITE_SELECTED,
        EDIT_INVITE_IN_EDIT_MODE_ERROR,
        EDIT_INVITE_SUCCESS,
        REMOVE_INVITE_SUCCESS,
        REMOVE_INVITE_FAILURE,
        SEND_INVITE_SUCCESS
    }
}

/**
 * Replace invite at index with new request information, update errors where applicable
 *
 * @param index Index position of invite item
 * @param name Inputted name from field or previous field value
 * @param email Inputted email from field or previous field value
 * @param nameError Generated error message, if any, when validating name
 * @param emailError Generated error message, if any, when validating email address
 * @param showConfirmationError Determines whether confirmation button color should display as
 * an error or not
 * @return Returns invite list with any errors invite information populated
 */
private fun withInviteError(
    oldModel: InviteMembersState,
    index: Int,
    name: String,
    email: String,
    nameError: String?,
    emailError: String?,
    showConfirmationError: Boolean
): List<HouseholdInvitation> {
    // An index of -1 or one beyond the list matches no item, so the list comes back unchanged.
    return oldModel.invitationList.mapIndexed { itemIndex, item ->
        if (itemIndex == index) {
            item.copy(
                invitation = InvitationRequestDto(
                    preferredName = name,
                    emailAddress = email
                ),
                nameError = nameError,
                emailError = emailError,
                confirmationVisibility = if (showConfirmationError) {
                    // The confirmation row is shown exactly when it is shown as an error.
                    View.VISIBLE
                } else {
                    View.GONE
                },
                showConfirmationError = showConfirmationError
            )
        } else {
            item
        }
    }
}

/**
 * Returns invite list after removing invitation request from the list
 *
 * @param inviteList List of [HouseholdInvitation]
 * @param invitationRequest Invitation to be removed
 * @return Updated list of [HouseholdInvitation] after the request is removed
 */
private fun withoutRequest(
    inviteList: List<HouseholdInvitation>,
    invitationRequest: HouseholdInvitation
): List<HouseholdInvitation> {
    // filterNot removes every entry equal to the request, not just the first one.
    return inviteList.filterNot { invite -> invite == invitationRequest }
}

/**
 *
 * Appends a new empty, expanded invitation to the current invitation list
 *
 * @param inviteList List of active [HouseholdInvitation]
 * @return Returns updated active invitation list with new empty invite
 */
private fun appendEmptyInvite(inviteList: List<HouseholdInvitation>): List<HouseholdInvitation> {
    val updatedInvitationList = inviteList.toMutableList()
    // The new item's position equals its index at append time, which is the last index.
    val position = inviteList.size
    // It starts with no invitation. Sends skip it, and the email validator sees "" for it.
    val newInvite = HouseholdInvitation(
        position,
        null,
        0,
        true,
        confirmationVisibility = View.GONE,
        showConfirmationError = false
    )
    updatedInvitationList.add(newInvite)
    return updatedInvitationList.toList()
}

/**
 * Shows the confirmation error on every expanded invite
 *
 * @param oldModel Invite members state
 * @return Formatted invite list with confirmation and error states set to true
 */
private fun collapseSelectedInvites(oldModel: InviteMembersState): List<HouseholdInvitation> {
    // Expanded items stay expanded; only their confirmation flags are set.
    return oldModel.invitationList.map { item ->
        if (item.expanded) {
            item.copy(
                confirmationVisibility = View.VISIBLE,
                showConfirmationError = true
            )
        } else {
            item
        }
    }
}

private fun InviteMembersState.collapseInvites(): InviteMembersState {
    val invitationList = collapseSelectedInvites(this)
    return copy(
        invitationList = invitationList
    )
}

/**
 * Update invite at provided cell position with updated request information
 *
 * @param oldModel Invite members state
 * @param updatedPosition Index position of invite item
 * @return Returns updated invite list at provided cell position with new invite information
 */
private fun updateInviteAt(
    oldModel: InviteMembersState,
    updatedPosition: Int,
    name: String,
    email: String
): List<HouseholdInvitation> {
    // A successful save collapses the item and clears both errors and the confirmation row.
    return oldModel.invitationList.mapIndexed { position, item ->
        if (position == updatedPosition) {
            item.copy(
                invitation = InvitationRequestDto(
                    preferredName = name,
                    emailAddress = email
                ),
                expanded = false,
                nameError = null,
                emailError = null,
                confirmationVisibility = View.GONE,
                showConfirmationError = false
            )
        } else {
            item
        }
    }
}

/**
 * Toggle expanded state for a [HouseholdInvitation] at a given cell position
 *
 * @param cellPosition Cell position of active item
 * @return Returns updated invite list with expanded state
 */
private fun toggleInviteSelected(
    oldModel: InviteMembersState,
    cellPosition: Int
): List<HouseholdInvitation> {
    return oldModel.invitationList.mapIndexed { index, item ->
        if (index == cellPosition) {
            // Flips expanded and hides the confirmation row whichever way it goes.
            item.copy(
                expanded = !item.expanded,
                confirmationVisibility = View.GONE
            )
        } else {
            item
        }
    }
}
