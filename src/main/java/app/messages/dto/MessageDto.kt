/*
 * Holds one message parsed by Gson: id, type, text, a required image, and an optional background
 * image and link.
 */
package app.messages.dto

import com.google.gson.annotations.SerializedName

data class MessageDto(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("image") val image: ImageDto,
    @SerializedName("backgroundImage") val backgroundImage: ImageDto?,
    @SerializedName("message") val message: String,
    @SerializedName("link") val link: MessageLinkDto?
)
