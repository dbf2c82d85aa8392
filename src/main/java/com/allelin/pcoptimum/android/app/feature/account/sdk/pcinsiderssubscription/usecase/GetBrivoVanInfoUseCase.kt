/*
 * Maps each account-info value from the insider account source to a UiState.Success, so collectors
 * only ever receive success states.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.pcinsiderssubscription.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import insider.InsiderAccountSource

class GetBrivoVanInfoUseCase(
    private val pcInsidersSubscriptionRepository: InsiderAccountSource,
) : UseCase<Unit, Flow<UiState<BrivoVanAccountInfo>>> {
    /**
     * The parameter is unused, and every upstream emission becomes one Success; errors from
     * observeAccountInfo are not caught here and reach the collector.
     */
    override operator fun invoke(parameters: Unit): Flow<UiState<BrivoVanAccountInfo>> =
        pcInsidersSubscriptionRepository
            .observeAccountInfo()
            .map { UiState.Success(it) }
}
