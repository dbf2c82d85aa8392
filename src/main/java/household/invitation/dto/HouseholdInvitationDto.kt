/*
 * Gson model of one household invitation, linking a sender member reference to a recipient.
 */
package household.invitation.dto

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Only householdId and the recipient's memberId are declared nullable; other fields are non-null
 * types.
 */
data class HouseholdInvitationDto(
    @SerializedName("id") val id: String,
    @SerializedName("householdId") val householdId: String?,
    @SerializedName("status") val status: String,
    @SerializedName("from") val from: MemberRefDto,
    @SerializedName("to") val to: InvitationRecipientDto,
    @SerializedName("createdAt") val createdAt: Date
)
