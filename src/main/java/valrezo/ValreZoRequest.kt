package valrezo

import com.google.gson.annotations.SerializedName

/**
 * Body of the load-offers-to-card request: the ids of the selected offers' campaigns.
 */
data class ValreZoRequest(
    @SerializedName("campaignIds") val campaignIds: List<String>
)
