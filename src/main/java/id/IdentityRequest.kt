package id

import com.google.gson.annotations.SerializedName

/**
 * Body of the identity update (PATCH .../identities/{identity-id}): only the non-null fields are
 * sent (Gson skips nulls), so one request changes the nickname, the earn/redeem status or the
 * household member the card is assigned to.
 */
data class IdentityRequest(
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("cardImageId") val cardImageId: String? = null,
    @SerializedName("permissions") val earnRedeemStatus: String? = null,
    @SerializedName("memberId") val memberId: String? = null,
)
