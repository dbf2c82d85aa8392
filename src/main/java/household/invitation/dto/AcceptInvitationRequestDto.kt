/*
 * Gson request body accepting an invitation: status "ACCEPTED" by default, plus recipient
 * reference.
 */
package household.invitation.dto

import com.google.gson.annotations.SerializedName

class AcceptInvitationRequestDto(
    @SerializedName("status")
    val status: String = "ACCEPTED",
    @SerializedName("to")
    val to: MemberRefDto
) {
    companion object
}
