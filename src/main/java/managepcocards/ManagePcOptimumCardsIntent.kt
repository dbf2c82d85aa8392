package managepcocards

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

/**
 * Inputs of the manage loyalty cards screen: load, add a card, loaded identities, edit one card.
 */
sealed class ManagePcOptimumCardsIntent {
    object Init : ManagePcOptimumCardsIntent()
    object OpenRenteDor : ManagePcOptimumCardsIntent()
    data class IdentitiesLoaded(val identities: List<IdentityDo>) : ManagePcOptimumCardsIntent()
    data class OpenRenteDorForIdentity(val identityId: String) : ManagePcOptimumCardsIntent()
}
