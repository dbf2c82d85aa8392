/*
 * Gson request body withdrawing an invitation; status defaults to "WITHDRAWN".
 */
package household.invitation.dto

import com.google.gson.annotations.SerializedName

data class WithdrawInvitationRequestDto(
    @SerializedName("status")
    val status: String = "WITHDRAWN"
) {
    companion object
}
