/*
 * View state for the wholesale card screen, holding its identity cards, empty by default.
 */
package app.identity.state2

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

data class ManageWholesaleCardViewState(
    val cards: List<IdentityDo> = emptyList()
)
