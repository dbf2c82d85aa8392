/*
 * Describes an image by title and alt text, with its file details nested as an ImageAssetDto.
 */
package app.messages.dto

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("title") val title: String,
    @SerializedName("isAltTextRequired") val isAltTextRequired: Boolean,
    @SerializedName("altText") val altText: String?,
    @SerializedName("asset") val asset: ImageAssetDto
)
