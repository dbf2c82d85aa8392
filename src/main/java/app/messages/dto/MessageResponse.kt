/*
 * Top-level response body whose messages key holds the list of MessageDto.
 */
package app.messages.dto

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("messages") val messages: List<MessageDto>,
)
