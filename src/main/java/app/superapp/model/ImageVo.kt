/*
 * Converts an ImageDto, including its nested asset, into a value object.
 */
package app.superapp.model

import app.messages.dto.ImageDto

 data class ImageVo(
    private val title: String,
    val altText: String?,
    val asset: ImageAssetVo
) {
    companion object Factory {
        fun fromDto(dto: ImageDto) =
            ImageVo(
                title = dto.title,
                altText = if (dto.isAltTextRequired) dto.altText else "",
                asset = ImageAssetVo.fromDto(dto.asset)

            )
    }
}
