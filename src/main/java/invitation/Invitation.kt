package invitation

import java.util.Date

/**
 * A household invitation as the screens show it: who sent it, to whom, its status and when.
 */
data class Invitation(
    val invitationId: String,
    val householdId: String?,
    val status: String,
    val inviter: InvitationFrom,
    val invitee: InvitationTo,
    val createdAt: Date,
)
