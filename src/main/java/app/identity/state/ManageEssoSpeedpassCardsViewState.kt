/*
 * State holding the card list as identities; it is empty by default.
 */
package app.identity.state

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

data class ManageEssoSpeedpassCardsViewState(
    val cards: List<IdentityDo> = emptyList()
)
