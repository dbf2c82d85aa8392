/*
 * Inputs for account state handling: idle, start with an identity id, a new identity, or the
 * earn/redeem switch value.
 */
package app.account.state

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

sealed class AccountAction {

    object IdleAction : AccountAction()
    data class InitAction(val identityId: String) : AccountAction()
    data class IdentityUpdated(val identityDo: IdentityDo) : AccountAction()
    data class EarnRedeemSwitchChecked(val isChecked: Boolean) : AccountAction()
}
