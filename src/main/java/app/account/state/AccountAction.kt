package app.account.state

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

/**
 * Actions for the account state; only Init and the two data updates carry values.
 */
sealed class AccountAction {

    object IdleAction : AccountAction()
    data class Init(val identityId: String) : AccountAction()
    data class IdentityVoUpdated(val identityDo: IdentityDo) : AccountAction()
    data class EarnRedeemSwitchChecked(val isChecked: Boolean) : AccountAction()
}
