package app.identity

import com.google.gson.annotations.SerializedName

/**
 * One identity (card, app, device ...) of a member as the identities endpoints return it; type and
 * permissions are the raw names of IdentityDo.IdentityType / IdentityStatus.
 */
data class IdentityDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("memberId") val memberId: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("identifier") val identifier: String = "",
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("permissions") val permissions: String = "",
)
