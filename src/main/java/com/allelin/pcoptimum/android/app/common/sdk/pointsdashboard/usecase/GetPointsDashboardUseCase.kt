/*
 * Builds the dashboard stream on top of the member stream. Loading and failure states from the
 * member lookup are passed straight through, and a successful member's household id is used to
 * observe the dashboard in the repository. The same FetchMode controls both the member lookup and
 * the dashboard observation.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.DashboardParameters
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class GetPointsDashboardUseCase(
    pointsDashboardRepository: PointsDashboardRepository,
    getMemberUseCase: GetMemberUseCase
) : UseCase<Repository.FetchMode, Flow<UiState<PointsDashboardDo>>> {
    private val repository = pointsDashboardRepository
    private val memberUseCase = getMemberUseCase

    private fun getPointsDashboard(
        flow: Flow<UiState<MemberDo>>,
        mode: Repository.FetchMode
    ): Flow<UiState<PointsDashboardDo>> =
        flow {
            // emitAll runs inside this collector, so the next member state is not handled until
            // the current dashboard flow completes.
            flow.collect { state ->
                when (state) {
                    UiState.Loading -> emit(UiState.Loading)
                    is UiState.Failure -> emit(state)
                    is UiState.Success -> {
                        // The household id is the only piece of the member that the dashboard
                        // needs.
                        val params = DashboardParameters(state.data.householdId)
                        emitAll(repository.observe(params, mode))
                    }
                }
            }
        }

    /**
     * flow {} is cold, so the dashboard part does nothing until the returned flow is collected.
     */
    override fun invoke(parameters: Repository.FetchMode): Flow<UiState<PointsDashboardDo>> {
        val flow = memberUseCase.execute(parameters)
        return getPointsDashboard(flow, parameters)
    }
}
