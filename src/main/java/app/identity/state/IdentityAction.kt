/*
 * Sealed set of identity actions: a card clicked by identity id, a new identity list, or a reset.
 */
package app.identity.state

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

sealed class IdentityAction {
    data class OnCardClicked(val identityId: String) : IdentityAction()
    data class IdentityVoUpdated(val identityVo: List<IdentityDo>) : IdentityAction()
    object Reset : IdentityAction()
}
