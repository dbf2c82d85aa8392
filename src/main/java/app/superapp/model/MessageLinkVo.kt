/*
 * View model for a message link, copied field by field from its DTO.
 */
package app.superapp.model

import app.messages.dto.MessageLinkDto

data class MessageLinkVo(
    val id: String,
    val title: String,
    val url: String,
    val a11yLabel: String,
    val androidDeepLink: String?
) {
    companion object {
        /**
         * The DTO's label becomes a11yLabel, and the nullable deep link passes through unchanged.
         */
        fun fromDto(linkDto: MessageLinkDto): MessageLinkVo {
            return MessageLinkVo(
                id = linkDto.id,
                title = linkDto.title,
                url = linkDto.url,
                a11yLabel = linkDto.label,
                androidDeepLink = linkDto.androidDeepLink
            )
        }
    }
}
