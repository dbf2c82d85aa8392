package app.identity

import com.google.gson.annotations.SerializedName

/**
 * Body of PUT .../members/{memberId}/identities, which registers this app as an identity of the member.
 */
data class AddIdentityRequest(
    @SerializedName("type") val type: String = "APP",
)
