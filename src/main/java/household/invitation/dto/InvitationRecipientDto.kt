/*
 * Gson model of an invitation's recipient; memberId is nullable, unlike name and email.
 */
package household.invitation.dto

import com.google.gson.annotations.SerializedName

data class InvitationRecipientDto(
    @SerializedName("memberId") val memberId: String?,
    @SerializedName("preferredName") val preferredName: String,
    @SerializedName("emailAddress") val emailAddress: String
)
