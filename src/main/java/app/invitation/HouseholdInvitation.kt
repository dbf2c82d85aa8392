package app.invitation

import android.view.View
import household.invitation.dto.InvitationRequestDto

/**
 * One row of the invite-members list (InviteMembersState.invitationList), written from its callers:
 * the view model builds and copies it, InvitationAdapter binds it. `invitation` holds the entered
 * name and e-mail (null until the row is saved); `expanded` rows are being edited. The first row
 * hides its title and its remove button (the state's default row), appended rows show both.
 */
data class HouseholdInvitation(
    val index: Int,
    val invitation: InvitationRequestDto? = null,
    val nameErrorVisibility: Int = View.VISIBLE,
    val expanded: Boolean = true,
    val emailErrorVisibility: Int = View.VISIBLE,
    val removable: Boolean = true,
    val nameError: String? = null,
    val emailError: String? = null,
    val confirmationVisibility: Int = View.GONE,
    val showConfirmationError: Boolean = false
)
