/*
 * Maps each donation charity name to a CharityVo whose display label can depend on the current
 * member, and exposes the result as a flow of UI states. execute pairs the repository's
 * charity-name flow with the member flow through combine, so a fresh list is built whenever either
 * source emits.
 */
package app.charity

import app.dispatchers.PcoDispatchers
import app.donate.DonateRepository
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CharityListUseCase(
    private val donationManager: DonateRepository,
    private val getMemberUseCase: GetMemberUseCase,
    private val resourceLoader: AndroidResourceLoader,
    private val pcoDispatchers: PcoDispatchers,
) : FlowUseCase<Unit, List<CharityVo>> {

    companion object

    /**
     * Wraps the mapped list in Success, so an empty name list still yields Success carrying an
     * empty list.
     */
    private fun combineCharitiesAndMember(
        charities: List<String>,
        member: MemberDo,
    ): UiState<List<CharityVo>> {
        return charities.map {
            CharityVo(
                name = it,
                displayName = localizeCharityName(it, member)
            )
        }.let { UiState.Success(it) }
    }

    // The Shoppers charity is shown under a different label for members in Quebec
    private fun localizeCharityName(
        charity: String,
        member: MemberDo,
    ): String {
        // Only this exact name is relabelled; every other charity keeps its raw name as its
        // display name.
        if (charity != "SHOPPERS. LOVE. YOU.") {
            return charity
        }
        // A null segments string counts as no segments, which selects the non-Quebec label; split
        // entries are not trimmed, so a segment preceded by a space does not match.
        val memberSegments: List<String> =
            member.segments?.split(",") ?: emptyList()
        val isQuebec = memberSegments.contains(MemberDo.QuebecStatus.QUEBEC.lowercaseName)
        return if (isQuebec) {
            resourceLoader.getFormattedString(R.string.charitabledonations_qualatra_shoppers_quebec)
        } else {
            resourceLoader.getFormattedString(R.string.charitabledonations_qualatra_shoppers_not_quebec)
        }
    }

    override val dispatcher: PcoDispatchers
        get() = pcoDispatchers

    override fun execute(parameters: Unit): Flow<UiState<List<CharityVo>>> {
        val memberDo = getMemberUseCase.execute(Repository.FetchMode.STANDARD).unwrapSuccess()

        // combine emits nothing until both flows have produced a value, then re-emits on each
        // later emission from either.
        return donationManager.getCharityNames().combine(memberDo, ::combineCharitiesAndMember)
    }
}
