/*
 * One-off effects for the invite screen: nothing pending, or a max-household message.
 */
package app.household.invite

sealed class InviteMembersEffect {
    object Idle : InviteMembersEffect()

    data class ShowMaxHouseholdReached(val message: String) : InviteMembersEffect()
}
