/*
 * View model for a message, built from its DTO plus its position flags.
 */
package app.superapp.model

import app.messages.dto.MessageDto

data class MessageVo(
    val id: String,
    val type: String,
    val image: ImageVo,
    val backgroundImage: ImageVo?,
    val message: String,
    val link: MessageLinkVo?,
    val isFirst: Boolean,
    val isLast: Boolean
) {
    companion object {
        /**
         * isFirst and isLast don't come from the DTO, so the caller must supply them; a missing
         * background image or link maps to null, while the image is always converted.
         */
        fun fromDto(dto: MessageDto, isFirst: Boolean, isLast: Boolean) =
            MessageVo(
                id = dto.id,
                type = dto.type,
                image = ImageVo.fromDto(dto.image),
                backgroundImage = dto.backgroundImage?.let { ImageVo.fromDto(it) },
                message = dto.message,
                link = dto.link?.let { MessageLinkVo.fromDto(it) },
                isFirst = isFirst,
                isLast = isLast
            )
    }
}
