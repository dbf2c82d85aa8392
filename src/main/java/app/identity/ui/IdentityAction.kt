/*
 * Closed set of identity screen events: a card tap carrying the card's identity id, a refreshed
 * IdentityDo list, or an empty result with no payload.
 */
package app.identity.ui

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

sealed class IdentityAction {
    data class OnCardClicked(val identityId: String) : IdentityAction()
    data class IdentityVoUpdated(val identityDo: List<IdentityDo>) : IdentityAction()
    object IdentityEmpty : IdentityAction()
}
