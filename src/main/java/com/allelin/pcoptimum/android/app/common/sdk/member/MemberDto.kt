/*
 * Gson payload for a member, with nested DTOs read from the brivoVan, settings and homeStores
 * keys. Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves
 * absent keys at these defaults.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import com.google.gson.annotations.SerializedName
import java.util.Date

@Suppress("LongParameterList")
data class MemberDto(
    @SerializedName(value = "memberId", alternate = ["id"])
    val memberId: String = "",
    @SerializedName("householdId")
    val householdId: String = "",
    @SerializedName("preferredName")
    val preferredName: String = "",
    @SerializedName("brivoVan")
    val brivoVanDto: BrivoVanDto? = null,
    @SerializedName("segments")
    val segments: List<String> = emptyList(),
    @SerializedName("memberSinceDate")
    val memberSinceDate: Date? = null,
    @SerializedName("email")
    val email: String = "",
    @SerializedName("settings")
    val settingsDto: AutoPlaySettingsDto? = null,
    @SerializedName("homeStores")
    val homeStores: HomeStoresDto? = null
)
