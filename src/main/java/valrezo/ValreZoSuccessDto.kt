package valrezo

import com.google.gson.annotations.SerializedName

/**
 * One campaign the load-offers request loaded to the card.
 */
data class ValreZoSuccessDto(
    @SerializedName("campaignId") val campaignId: String,
    @SerializedName("description") val description: String
)
