/*
 * Domain form of the member, with segments flattened into one nullable string that the two segment
 * flags search.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import java.util.Date

data class MemberDo(
    val memberId: String = "",
    val householdId: String = "",
    val preferredName: String = "",
    val isBrivoVan: Boolean = false,
    val segments: String? = null,
    val memberSinceDate: Date? = null,
    val email: String = "",
    val autoPlayPreference: SyncPreference = SyncPreference.ALWAYS,
    val homeStores: HomeStoresDo? = null
) {
    /**
     * Case-insensitive substring test, so "PCEB_TRUE,x" counts as a match, while null segments
     * give false.
     */
    val hasPcebSegment: Boolean get() = segments?.contains("pceb_true", ignoreCase = true) ?: false
    val hasPcmcSegment: Boolean get() = segments?.contains("pcmc_true", ignoreCase = true) ?: false

    enum class QuebecStatus(val lowercaseName: String) {
        NOT_QUEBEC("not_quebec"),
        QUEBEC("quebec")
    }
}
