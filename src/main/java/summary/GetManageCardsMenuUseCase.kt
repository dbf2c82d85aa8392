/*
 * Builds the manage cards landing's menu by combining the member's identities with the transferred
 * (legacy) accounts, turning both into one UiState stream. combine emits only once each source
 * flow has emitted at least once, and again on every later emission of either. The result's state
 * follows the identities alone. The legacy accounts only add a count, which becomes 0 whenever
 * they have no data. buildMenu groups identities by type and counts each group, and countLine
 * turns a count into its text.
 */
package summary

import app.menu.MenuVo
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo.IdentityType
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase
import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.GetLegacyAccountsUseCase
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Builds the manage cards landing's groups from the member's identities and transferred (legacy)
 * accounts: a group shows when it holds at least one card, its line gives the count, singular for
 * 0 and 1 and plural above.
 */
class GetManageCardsMenuUseCase(
    private val getIdentitiesUseCase: GetIdentitiesUseCase,
    private val getLegacyAccountsUseCase: GetLegacyAccountsUseCase,
    private val androidResourceLoader: AndroidResourceLoader,
) : UseCase<Unit, Flow<UiState<MenuVo>>> {

    /**
     * Loading and Failure of the identities pass straight through. A failed or still-loading
     * legacy fetch does not block the menu; it just counts as 0 transferred accounts.
     */
    override fun execute(parameters: Unit): Flow<UiState<MenuVo>> =
        combine(
            getIdentitiesUseCase(FetchMode.STANDARD),
            getLegacyAccountsUseCase(FetchMode.STANDARD)
        ) { identities, legacyAccounts ->
            when (identities) {
                is UiState.Success -> UiState.Success(buildMenu(identities.data, legacyAccounts.dataOrNull()?.size ?: 0))
                is UiState.Failure -> UiState.Failure(identities.throwable)
                UiState.Loading -> UiState.Loading
            }
        }

    /**
     * Each group's visibility flag is its count above zero, so a member with no cards of a type
     * never sees that row.
     */
    private fun buildMenu(identities: List<IdentityDo>, transferredCount: Int): MenuVo {
        // CARD and FOB identities both count as PC Optimum cards. A member with one card and one
        // fob gets 2, shown as the plural line.
        val pcOptimum = identities.count { it.type in PC_OPTIMUM_TYPES }
        val pcFinancial = identities.count { it.type in PC_FINANCIAL_TYPES }
        val devices = identities.count { it.type == IdentityType.APP }
        val wholesale = identities.count { it.type == IdentityType.WHOLESALECLUB }
        // Wholesale and Esso groups reuse the PC Optimum card strings, so their lines read the
        // same as the PC Optimum one.
        val essoMobil = identities.count { it.type == IdentityType.ESSOAPP }
        return MenuVo(
            pcOptimumCount = pcOptimum,
            pcFinancialCount = pcFinancial,
            connectedDevicesCount = devices,
            pcOptimumSubtitle = countLine(pcOptimum, R.string.account_manage_card, R.string.account_manage_cards_PCO_cards_number),
            showPcOptimum = pcOptimum > 0,
            pcFinancialSubtitle = countLine(pcFinancial, R.string.account_manage_card, R.string.account_manage_cards_PCF_cards_number),
            showPcFinancial = pcFinancial > 0,
            connectedDevicesSubtitle = countLine(devices, R.string.account_manage_cards_device, R.string.account_manage_cards_devices),
            showConnectedDevices = devices > 0,
            transferredSubtitle = countLine(transferredCount, R.string.account_manage_account, R.string.account_manage_cards_accounts),
            showTransferred = transferredCount > 0,
            wholesaleSubtitle = countLine(wholesale, R.string.account_manage_card, R.string.account_manage_cards_PCO_cards_number),
            showWholesale = wholesale > 0,
            essoMobilSubtitle = countLine(essoMobil, R.string.account_manage_card, R.string.account_manage_cards_PCO_cards_number),
            showEssoMobil = essoMobil > 0,
        )
    }

    /**
     * Picks the plural resource only above 1, so 0 and 1 both take the singular: 1 gives the
     * singular line, 3 the plural. The count goes in as text along with the chosen resource id for
     * key_number.
     */
    private fun countLine(count: Int, singular: Int, plural: Int): String =
        androidResourceLoader.getReplacedString(R.string.key_number, count.toString(), if (count > 1) plural else singular)

    private companion object {
        val PC_OPTIMUM_TYPES = listOf(IdentityType.CARD, IdentityType.FOB)
        val PC_FINANCIAL_TYPES = listOf(
            IdentityType.PCFCONVENIENCE, IdentityType.PCF, IdentityType.PCFDEBITCARD,
            IdentityType.PCFPRODUCT, IdentityType.PCFCREDITCARD, IdentityType.PCFBNKGCARD
        )
    }
}
