package app.identity

import com.google.gson.annotations.SerializedName

/**
 * Body of GET .../members/{member-id}/identities.
 */
data class IdentitiesResponse(
    @SerializedName("identities") val identities: List<IdentityDto> = emptyList(),
)
