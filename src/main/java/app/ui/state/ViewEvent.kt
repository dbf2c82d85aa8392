/*
 * User and data events for the identity edit screen, covering setup by identity ID, updated
 * identity data, switch toggles, submit, load and refresh.
 */
package app.ui.state

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

sealed class ViewEvent {
    data class Init(val identityId: String): ViewEvent()

    data class IdentityVoUpdated(
        val identityDo: IdentityDo
    ) : ViewEvent()

    data class EarnRedeemSwitchChecked(val isChecked: Boolean): ViewEvent()

    object Submit: ViewEvent()

    object Load: ViewEvent()
    object Refresh: ViewEvent()
}
