/*
 * Gson mapping of the autoPlayPreference JSON field as a raw string, defaulting to the name of
 * SyncPreference.ALWAYS.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import com.google.gson.annotations.SerializedName

data class AutoPlaySettingsDto(
    @SerializedName("autoPlayPreference") val autoPlayPreferenceString: String = SyncPreference.ALWAYS.name
) {
    override fun toString(): String =
        "SettingsDto(autoPlayPreferenceString=$autoPlayPreferenceString)"

}
