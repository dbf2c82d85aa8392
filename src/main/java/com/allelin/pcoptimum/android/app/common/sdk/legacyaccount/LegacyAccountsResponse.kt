package com.allelin.pcoptimum.android.app.common.sdk.legacyaccount

/**
 * Wire shape of the legacy accounts reply; toDao copies every entry into one container.
 */
open class LegacyAccountsResponse(
    @kb.c_2("legacyAccounts")
    val legacyAccounts: List<LegacyAccountDto>
)
