/*
 * Builds a stream of a member's offers by combining the member and the offer feature flags into
 * repository parameters, then observing the repository together with the member's stored group
 * ids. Offers whose offerId appears among those group ids are dropped and the rest are ordered by
 * index. Non-success repository states are passed through unchanged. The caller's fetch mode
 * applies only to the repository query.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase

import ca.ld.pco.core.sdk.common.UiState as Result
import ca.ld.pco.core.sdk.common.transformSuccess
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferFeaturesVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.crypto.PreferenceStore

class GetOffersUseCase(
    private val offerRepository: OfferRepository,
    private val getMemberUseCase: GetMemberUseCase,
    private val getOfferFeaturesUseCase: GetOfferFeaturesUseCase,
    private val sharedPrefs: PreferenceStore
) : UseCase<FetchMode, Flow<Result<List<OfferDo>>>> {

    /**
     * The member is always requested with FetchMode.STANDARD; combine emits new parameters
     * whenever either the member or the feature flags emit, once both have emitted at least once.
     */
    override fun execute(parameters: FetchMode): Flow<Result<List<OfferDo>>> = transformToOfferDo(
        getMemberUseCase(FetchMode.STANDARD).unwrapSuccess()
            .combine(getOfferFeaturesUseCase(Unit).unwrapSuccess(), ::transformParameters),
        parameters
    )

    /**
     * Wrapped in Success so the combined source has the Result type that transformToOfferDo takes.
     */
    private fun transformParameters(
        member: MemberDo,
        offerFeatures: OfferFeaturesVo
    ): Result<OfferRepository.Parameters> = Result.Success(
        OfferRepository.Parameters(member.memberId, offerFeatures.isEnrichedOffersEnabled)
    )

    private fun transformToOfferDo(
        source: Flow<Result<OfferRepository.Parameters>>,
        mode: FetchMode
    ) = source.transformSuccess { parameters ->
        combine(
            offerRepository.observe(
                parameters, mode
            ),
            sharedPrefs.observeMemberGroups(parameters.memberId)
        ) { uiState, groupIds ->
            when (uiState) {
                is Result.Success -> {
                    // Example: offers A, B, C with group ids {B} leave A and C, then sorted
                    // ascending by index; equal indexes keep repository order.
                    val filterList = uiState.data.filter {
                        !groupIds.contains(it.offerId)
                    }.sortedBy { it.index }
                    return@combine Result.Success(filterList)
                }
                else -> {
                    // Any non-success state is returned as is, without filtering.
                    return@combine uiState
                }
            }
        }
    }

}
