/*
 * Gson request body inviting someone by preferred name and email address.
 */
package household.invitation.dto

import com.google.gson.annotations.SerializedName

data class InvitationRequestDto(
    @SerializedName("preferredName") val preferredName: String,
    @SerializedName("emailAddress") val emailAddress: String
)
