/*
 * Lists the inputs the transferred-accounts view model reduces: a load request, a fresh legacy
 * account list, and a card menu tap identified by menu id.
 */
package com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts

import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountDo

sealed class ManageTransferredAccountsAction {
    object LoadAccounts : ManageTransferredAccountsAction()

    data class LegacyAccountUpdated(val legacyAccounts: List<LegacyAccountDo>) : ManageTransferredAccountsAction()

    data class CardMenuClicked(val cardMenuId: Int) : ManageTransferredAccountsAction()
}
