/*
 * Builds a points flow for the current member's household. The member use case runs with a fetch
 * mode and its states are relayed. Each loaded member becomes a repository observation keyed by
 * household id under that same mode.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointDo
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

public class GetPcoPointUseCase internal constructor(
    private val pcoPointRepository: PcoPointRepository,
    private val getMemberUseCase: GetMemberUseCase
) : UseCase<Repository.FetchMode, Flow<UiState<PcoPointDo>>> {

    override fun invoke(parameters: Repository.FetchMode): Flow<UiState<PcoPointDo>> {
        // The same fetch mode drives both the member lookup and the points observation below.
        val flow = getMemberUseCase.execute(parameters)

        return flow.getPcoPoint(parameters)
    }

    // Failure and loading states pass through; a loaded member switches to the points of its household.
    private fun Flow<UiState<MemberDo>>.getPcoPoint(mode: Repository.FetchMode): Flow<UiState<PcoPointDo>> {
        // The flow builder is cold, so nothing is fetched until a collector subscribes, and each
        // new collection runs the member flow again.
        return flow {
            collect { uiState ->
                when (uiState) {
                    is UiState.Failure -> this@flow.emit(uiState)

                    UiState.Loading -> this@flow.emit(UiState.Loading)

                    is UiState.Success -> {
                        val member = uiState.data

                        val parameters = PcoPointRepository.PcoPointParameter(
                            householdId = member.householdId
                        )

                        // emitAll suspends inside collect, so a later member state is handled only
                        // once this points flow completes. For example, a second Success is not
                        // seen while the first household's flow keeps emitting.
                        emitAll(pcoPointRepository.observe(parameters, mode))
                    }
                }
            }
        }
    }
}
