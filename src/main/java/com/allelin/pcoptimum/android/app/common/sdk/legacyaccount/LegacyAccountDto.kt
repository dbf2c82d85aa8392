/*
 * Gson-mapped form of a legacy account, in which a missing type or email field stays null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.legacyaccount

import com.google.gson.annotations.SerializedName

data class LegacyAccountDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("email")
    val email: String? = null
)
