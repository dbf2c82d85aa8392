/*
 * Builds the account landing text that says how many cards the member has, as a flow of UI states.
 * Legacy accounts and identities are each requested with standard fetch mode and unwrapped into
 * plain lists. The two lists are combined so that a new total is produced whenever either one
 * emits, once both have emitted at least once. The total picks the singular or plural string
 * resource, is put into its "cards" placeholder, and is emitted as a success state.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase

import app.dispatchers.PcoDispatchers
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo.IdentityType
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase
import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.GetLegacyAccountsUseCase
import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountDo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetNumberOfCardsStringUseCase(
    private val getIdentitiesUseCase: GetIdentitiesUseCase,
    private val getLegacyAccountsUseCase: GetLegacyAccountsUseCase,
    private val resourceLoader: AndroidResourceLoader,
    private val pcoDispatchers: PcoDispatchers,
) : FlowUseCase<Unit, String> {

    override val dispatcher: PcoDispatchers get() = pcoDispatchers

    /**
     * combine needs a first value from both flows, so if either one never emits, this flow emits
     * nothing.
     */
    override fun execute(parameters: Unit): Flow<UiState<String>> =
        combine(
            legacyAccountsFlow(),
            identityFlow(),
            ::addSizes,
        ).map { UiState.Success(cardsString(it)) }

    /**
     * Every legacy account counts as one card, but an identity counts only if its type is in the
     * card list; for example, 2 legacy accounts plus 3 identities, of which 2 have card types,
     * give 4.
     */
    private fun addSizes(
        legacyAccounts: List<LegacyAccountDo>,
        identities: List<IdentityDo>,
    ): Int = legacyAccounts.size + filterCardIdentities(identities).size

    // Only these identity types are counted as cards on the account
    private fun filterCardIdentities(identities: List<IdentityDo>): List<IdentityDo> = identities.filter { identity ->
        identity.type in listOf(
            IdentityType.CARD,
            IdentityType.FOB,
            IdentityType.PCFCONVENIENCE,
            IdentityType.PCF,
            IdentityType.PCFDEBITCARD,
            IdentityType.PCFPRODUCT,
            IdentityType.PCFBNKGCARD,
            IdentityType.PCFCREDITCARD,
            IdentityType.APP,
            IdentityType.WHOLESALECLUB,
            IdentityType.ESSOAPP,
        )
    }

    private fun identityFlow(): Flow<List<IdentityDo>> = getIdentitiesUseCase(FetchMode.STANDARD).unwrapSuccess()

    private fun legacyAccountsFlow(): Flow<List<LegacyAccountDo>> = getLegacyAccountsUseCase(FetchMode.STANDARD).unwrapSuccess()

    /**
     * Only a count of exactly 1 uses the singular resource; 0 and every larger count use the
     * plural one, so 0 yields the plural text with "0" in it.
     */
    private fun cardsString(numberOfCardsOnAccount: Int): String =

        resourceLoader
            .getFormattedString(
                if (numberOfCardsOnAccount == 1) {
                    R.string.account_landing_cards_singular
                } else {
                    R.string.account_landing_cards_plural
                },
            ).let { string ->
                resourceLoader.replacePlaceholder("cards", "$numberOfCardsOnAccount", string)
            }

    companion object
}
