/*
 * Holds one image file's URL, type and MIME type, read by Gson from JSON.
 */
package app.messages.dto

import com.google.gson.annotations.SerializedName

data class ImageAssetDto(
    @SerializedName("url") val url: String,
    @SerializedName("type") val type: String,
    @SerializedName("mimeType") val mimeType: String
)
