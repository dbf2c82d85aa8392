package managepcocards

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

/**
 * The PC Optimum cards (card and fob identities) the screen lists.
 */
data class ManagePcOptimumCardsState(val cards: List<IdentityDo> = emptyList())
