package invitation

/**
 * The person invited; memberId is null until the invitation is accepted by a member.
 */
data class InvitationTo(
    val memberId: String?,
    val preferredName: String,
    val emailAddress: String,
)
