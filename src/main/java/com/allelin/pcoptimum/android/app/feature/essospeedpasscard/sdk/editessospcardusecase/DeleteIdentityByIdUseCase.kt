/*
 * Deletes one of the member's identities after looking up the member through the member use case.
 * execute hands the member state flow to deleteIdentityFlow. That flow passes loading and failure
 * states through, and on success switches to the repository's delete flow using the member id and
 * the requested identity id.
 */
package com.allelin.pcoptimum.android.app.feature.essospeedpasscard.sdk.editessospcardusecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityRepository
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class DeleteIdentityByIdUseCase constructor(
    val identityRepository: IdentityRepository,
    private val getMemberUseCase: GetMemberUseCase,
) : UseCase<DeleteIdentityParams, Flow<UiState<Unit>>> {
    override fun execute(parameters: DeleteIdentityParams): Flow<UiState<Unit>> =
        deleteIdentityFlow(
            getMemberUseCase.execute(
                Repository.FetchMode.STANDARD
            ),
            parameters = parameters
        )

    private fun deleteIdentityFlow(
        memberResponseFlow: Flow<UiState<MemberDo>>,
        parameters: DeleteIdentityParams,
    ): Flow<UiState<Unit>> =
        flow {
            // Member states are handled one at a time, and emitAll finishes the delete flow before
            // the next member state is read. If the member flow emits Success more than once, a
            // delete is issued for each.
            memberResponseFlow.collect { memberUiState ->
                when (memberUiState) {
                    is UiState.Failure -> emit(memberUiState)
                    UiState.Loading -> emit(UiState.Loading)
                    is UiState.Success -> {
                        emitAll(
                            identityRepository.deleteIdentityById(
                                memberId = memberUiState.data.memberId,
                                identityId = parameters.identityId
                            )
                        )
                    }
                }
            }
        }
}
