/*
 * Turns the member stream from GetMemberUseCase into a stream of virtual assistant metadata,
 * mapping each UiState one for one. A Success carries the member's preferredName as name and
 * memberId as walletId, a Failure keeps the same throwable, and Loading passes through unchanged.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.adachat.usecase

import app.assistant.model.VirtualAssistantMetaDataVo
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVirtualAssistantMetaDataUseCase(
    private val getMemberUseCase: GetMemberUseCase
) : UseCase<Unit, Flow<UiState<VirtualAssistantMetaDataVo>>> {

    override fun execute(parameters: Unit): Flow<UiState<VirtualAssistantMetaDataVo>> {
        // The member use case is called with STANDARD fetch mode as soon as execute runs, but its
        // flow is only collected when the returned cold flow is collected.
        return getMemberUseCase.execute(Repository.FetchMode.STANDARD).let { memberFlow ->
            flow {
                // Each member emission yields exactly one downstream emission, so repeated member
                // updates produce repeated metadata values.
                memberFlow.collect { result ->
                    when (result) {
                        is UiState.Success -> {
                            val member = result.data
                            val metaData = VirtualAssistantMetaDataVo(
                                name = member.preferredName,
                                walletId = member.memberId
                            )
                            emit(UiState.Success(metaData))
                        }

                        is UiState.Failure -> emit(UiState.Failure(result.throwable))
                        is UiState.Loading -> emit(UiState.Loading)
                    }
                }
            }
        }
    }
}
