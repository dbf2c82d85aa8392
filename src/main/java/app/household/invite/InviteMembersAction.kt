/*
 * Actions the invite-members screen dispatches: household size changes, submit and navigation,
 * adding or removing an invitation, per-cell validation results, and expanding or finishing a
 * cell.
 */
package app.household.invite

import app.invitation.HouseholdInvitation

sealed class InviteMembersAction {
    data class UpdateHouseholdSize(val size: Int) : InviteMembersAction()
    object Submit : InviteMembersAction()
    object Back : InviteMembersAction()
    object Dismiss : InviteMembersAction()
    object AddInvitation : InviteMembersAction()
    data class RemoveInvitation(val requestToRemove: HouseholdInvitation) : InviteMembersAction()
    data class InputValidationSuccess(val index: Int, val name: String, val email: String) : InviteMembersAction()
    /**
     * Carries the entered name and email with a nullable error for each field, plus a flag for
     * showing a confirmation error.
     */
    data class InputValidationError(val index: Int, val name: String, val email: String, val nameError: String?, val emailError: String?, val showConfirmationError: Boolean) : InviteMembersAction()
    data class ExpandCell(val index: Int) : InviteMembersAction()
    data class DoneEditingCell(val cellPosition: Int, val name: String, val email: String): InviteMembersAction()
}
