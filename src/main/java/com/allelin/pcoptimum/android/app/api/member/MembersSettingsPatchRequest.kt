package com.allelin.pcoptimum.android.app.api.member

import com.google.gson.annotations.SerializedName

/**
 * Gson body for updateSettings, written as a single autoPlayPreference field.
 */
class MembersSettingsPatchRequest(@SerializedName("autoPlayPreference") private val autoPlayPreference: String)
