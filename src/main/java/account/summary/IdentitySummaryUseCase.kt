package account.summary

import account.summary.model.IdentitySummary
import ca.ld.pco.core.sdk.common.Result
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo.IdentityType
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase
import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.GetLegacyAccountsUseCase
import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccount
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Builds the account summary chips from identity counts per type plus the legacy account count.
 */
class IdentitySummaryUseCase(
    private val getIdentitiesUseCase: GetIdentitiesUseCase,
    private val getLegacyAccountsUseCase: GetLegacyAccountsUseCase,
    private val androidResourceLoader: AndroidResourceLoader
) : UseCase<Unit, Flow<Result<IdentitySummary>>> {

    /**
     * combine emits nothing until both flows have emitted once. After that, it re-emits on each
     * new value from either flow.
     */
    override operator fun invoke(parameters: Unit): Flow<Result<IdentitySummary>> = combine(
        identitiesFlow(),
        legacyAccountsFlow(),
        ::combineIdentitiesAndLegacyAccounts
    )

    private fun combineIdentitiesAndLegacyAccounts(
        identities: List<IdentityDo>,
        legacyAccounts: List<LegacyAccount>
    ): Result<IdentitySummary> {
        // Each count is a tally of matching types. An identity whose type matches no filter is
        // left out of every chip.
        val connectedDevices = identities.countAppIdentities()
        val pcoCards = identities.countCardIdentities()
        val pcfCards = identities.countPcfIdentities()
        // Legacy accounts are counted without any filtering.
        val transferredAccounts = legacyAccounts.size
        val wholesaleCards = identities.countWholesaleIdentities()
        val essoSpeedpassCards = identities.countEssoAppIdentities()

        // A HasValue flag is true for any nonzero count. A zero count still gets a label, in the
        // singular form showing "0".
        val summary = IdentitySummary(
            // account info: (devices) chip
            devicesLabel = connectedDevices.devicesLabel,
            devicesHasValue = connectedDevices != 0,
            // account info: (pco) chip
            pcoCardsLabel = pcoCards.pcoCardsLabel,
            pcoCardsHasValue = pcoCards != 0,
            // account info: (pcf) chip
            pcfCardsLabel = pcfCards.pcfCardsLabel,
            pcfCardsHasValue = pcfCards != 0,
            // account info: (transfer) additional balances chip
            transferredAccountsLabel = transferredAccounts.transferredAccountsLabel,
            transferredAccountsHasValue = transferredAccounts != 0,
            // account info: (wholesale) chip
            wholesaleCardsLabel = wholesaleCards.wholesaleLabel,
            wholesaleCardsHasValue = wholesaleCards != 0,
            // account info: (esso) chip
            essoSpeedpassCardsLabel = essoSpeedpassCards.accountsLabel,
            essoSpeedpassCardsHasValue = essoSpeedpassCards != 0,
            pcoCards = pcoCards,
            pcfCards = pcfCards,
            connectedDevices = connectedDevices
        )

        return Result.Success(summary)
    }

    /**
     * control argument use of [String] with replacement
     * ie: 'Number': 'value'
     */
    private fun createNumberArgs(number: Int): HashMap<String, SpannableProvider> {
        // The initial capacity is 1 because only the single number key is ever put.
        return HashMap<String, SpannableProvider>(1).apply {
            put(androidResourceLoader.getString(R.string.key_number), PlainTextSpannable(number.toString()))
        }
    }

    /**
     * count the number of digital, or 'APP' identities associated to acct
     */
    private fun List<IdentityDo>.countAppIdentities() =
        this.filter { it.type == IdentityType.APP }.size

    /**
     * display the correct string based on the number of connected devices
     */
    private val Int.devicesLabel: String
        get() = if (this > 1) {
            // Counts above 1 take the plural string and 0 or 1 take the singular. For example, 3
            // gives the plural string with "3", and 0 gives the singular string with "0".
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_cards_devices, createNumberArgs(this))
        } else {
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_cards_device, createNumberArgs(this))
        }

    /**
     * display the correct string based on the number of identities with the type of:
     * [IdentityType.ESSOAPP]
     */
    private val Int.accountsLabel: String
        get() = if (this > 1) {
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_cards_accounts, createNumberArgs(this))
        } else {
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_account, createNumberArgs(this))
        }


    /**
     *  Speedpass: count of identities with the type of:
     *  [IdentityType.ESSOAPP]
     */
    private fun List<IdentityDo>.countEssoAppIdentities() =
        this.filter { it.type == IdentityType.ESSOAPP }.size

    /**
     * PCO cards: count of physical cards / 'fob' tags associated to acct
     */
    private fun List<IdentityDo>.countCardIdentities() = this.filter {
        // FOB tags and cards add to the same PCO total. For example, 2 cards and 1 fob give 3.
        it.type == IdentityType.CARD || it.type == IdentityType.FOB
    }.size

    /**
     * display the correct string based on the number of physical cards attached to acct
     */
    private val Int.pcoCardsLabel: String
        get() = if (this > 1) {
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_cards_PCO_cards_number, createNumberArgs(this))
        } else {
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_card, createNumberArgs(this))
        }

    /**
     * PCF cards: Identities with the type of:
     * [IdentityType.PCFCONVENIENCE, IdentityType.PCF, IdentityType.PCFDEBITCARD,
     * IdentityType.PCFPRODUCT, IdentityType.PCFBNKGCARD, IdentityType.PCFCREDITCARD]
     */
    private fun List<IdentityDo>.countPcfIdentities() = this.filter {
        it.type == IdentityType.PCFCONVENIENCE ||
            it.type == IdentityType.PCF ||
            it.type == IdentityType.PCFDEBITCARD ||
            it.type == IdentityType.PCFPRODUCT ||
            it.type == IdentityType.PCFBNKGCARD ||
            it.type == IdentityType.PCFCREDITCARD
    }.size

    /**
     * display the correct string based on the number of PCF identities
     */
    private val Int.pcfCardsLabel: String
        get() = if (this > 1) {
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_cards_PCF_cards_number, createNumberArgs(this))
        } else {
            // A single PCF card uses the same singular string as a single PCO card.
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_card, createNumberArgs(this))
        }

    /**
     * display the correct string based on the number of legacy accounts associated to acct
     */
    private val Int.transferredAccountsLabel: String
        get() = if (this > 1) {
            // Transferred accounts reuse the same account strings as the Esso and wholesale
            // labels.
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_cards_accounts, createNumberArgs(this))
        } else {
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_account, createNumberArgs(this))
        }

    /**
     * Wholesale: Identities with the type of:
     * [IdentityType.WHOLESALECLUB]
     */
    private fun List<IdentityDo>.countWholesaleIdentities() =
        this.filter { it.type == IdentityType.WHOLESALECLUB }.size

    /**
     * display the correct string based on the number of identities with the type of:
     * [IdentityType.WHOLESALECLUB]
     */
    private val Int.wholesaleLabel: String
        get() = if (this > 1) {
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_cards_accounts, createNumberArgs(this))
        } else {
            androidResourceLoader.getStringWithReplacements(R.string.account_manage_account, createNumberArgs(this))
        }

    /**
     * identities-related query
     */
    private fun identitiesFlow() = getIdentitiesUseCase(
        Repository.FetchMode.FORCE_REFRESH
    ).unwrapSuccess()

    /**
     * legacy accounts-related query
     */
    private fun legacyAccountsFlow() = getLegacyAccountsUseCase(
        Repository.FetchMode.FORCE_REFRESH
    ).unwrapSuccess()
}
