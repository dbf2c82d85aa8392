package invitation

/**
 * The member who sent an invitation.
 */
data class InvitationFrom(
    val id: String,
)
