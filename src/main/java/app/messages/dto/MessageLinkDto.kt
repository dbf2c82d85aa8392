/*
 * Holds a link attached to a message, parsed by Gson.
 */
package app.messages.dto

import com.google.gson.annotations.SerializedName

/**
 * The label property is read from the JSON key a11yLabel.
 */
data class MessageLinkDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
    @SerializedName("a11yLabel") val label: String,
    @SerializedName("androidDeepLink") val androidDeepLink: String?
)
