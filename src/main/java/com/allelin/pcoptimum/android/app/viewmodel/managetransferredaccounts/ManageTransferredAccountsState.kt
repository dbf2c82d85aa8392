/*
 * Holds the transferred-accounts screen state, which is the current list of legacy accounts.
 */
package com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts

import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountDo

data class ManageTransferredAccountsState(val accounts: List<LegacyAccountDo>)
