package valrezo

import com.google.gson.annotations.SerializedName

/**
 * One campaign the load-offers request could not load, with the server's error code and text.
 */
data class ValreZoErrorDto(
    @SerializedName("campaignId") val campaignId: String,
    @SerializedName("code") val code: String,
    @SerializedName("errorDescription") val errorDescription: String
)
