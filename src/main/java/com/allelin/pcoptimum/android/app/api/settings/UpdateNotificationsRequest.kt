/*
 * Settings PATCH body whose nullable fields default to null. Gson omits nulls by default, so only
 * the set fields are sent.
 */
package com.allelin.pcoptimum.android.app.api.settings

import com.google.gson.annotations.SerializedName

data class UpdateNotificationsRequest(
    @SerializedName("surveys")
    val isSurveys: Boolean? = null,

    @SerializedName("acceptCommunications")
    val isAcceptCommunications: Boolean? = null,

    @SerializedName("languagePreference")
    val languagePreference: String? = null,
    @SerializedName("pushNotifications")
    val pushNotifications: Boolean? = null
) {
    /**
     * The languagePreference field is a String, not this enum.
     */
    enum class LanguagePreference {
        EN, FR
    }
}
