/*
 * Copies an ImageAssetDto field by field into a value object; only url is public, while type and
 * mimeType stay private.
 */
package app.superapp.model

import app.messages.dto.ImageAssetDto

data class ImageAssetVo(
    val url: String,
    private val type: String,
    private val mimeType: String
) {
    companion object Factory {
        fun fromDto(dto: ImageAssetDto) = ImageAssetVo(
            url = dto.url,
            type = dto.type,
            mimeType = dto.mimeType
        )
    }
}
