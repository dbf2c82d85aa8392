package household.invitation.dto

import com.google.gson.annotations.SerializedName

/**
 * A member named by id only: the sender of an invitation, or the member accepting one.
 */
data class MemberRefDto(
    @SerializedName("memberId") val memberId: String
)
