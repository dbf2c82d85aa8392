package managepcocards

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

/**
 * The loyalty cards (card and fob identities) the screen lists.
 */
data class ManagePcOptimumCardsState(val cards: List<IdentityDo> = emptyList())
