/*
 * Gson-mapped body of the legacy accounts call. Each entry becomes one LegacyAccountDao in toDao.
 */
package com.allelin.pcoptimum.android.app.common.sdk.legacyaccount

import com.google.gson.annotations.SerializedName

open class LegacyAccountsResponse(
    @SerializedName("legacyAccounts")
    val legacyAccounts: List<LegacyAccountDto>
)
