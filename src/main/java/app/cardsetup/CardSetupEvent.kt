/*
 * Inputs to card setup: start with an identity id, nickname entry, earn/redeem switch changes,
 * identity updates, refresh, and a request to open card assignment for an identity.
 */
package app.cardsetup

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

sealed class CardSetupEvent {

    data class Init(
        val identityId: String,
    ): CardSetupEvent()

    data class CardNickNameEntered(
        val nickName: String,
    ): CardSetupEvent()

    data class EarnRedeemSwitchChecked(
        val isChecked: Boolean,
    ): CardSetupEvent()

    data class IdentityVoUpdated(
        val identityDo: IdentityDo,
    ): CardSetupEvent()

    /**
     * Carries no data, so one shared instance serves every refresh.
     */
    object Refresh: CardSetupEvent()

    data class GoToAssignPcOptimumCardsView(
        val identityId: String
    ): CardSetupEvent()
}
