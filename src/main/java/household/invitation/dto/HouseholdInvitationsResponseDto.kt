/*
 * Gson wrapper for an invitation list, left null when absent.
 */
package household.invitation.dto

import com.google.gson.annotations.SerializedName

data class HouseholdInvitationsResponseDto(
    @SerializedName("invitations") val invitations: List<HouseholdInvitationDto>? = null
)
