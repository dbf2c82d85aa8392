/*
 * Updates one identity of the current member by first getting the member, then forwarding the
 * repository's update flow for that member's id. Loading and Failure states from the member flow
 * are re-emitted unchanged, so callers see one combined state stream.
 */
package com.allelin.pcoptimum.android.app.common.sdk.identity.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityRepository
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import id.IdentityRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class UpdateIdentityUseCase(
    private val identityRepository: IdentityRepository,
    private val getMemberUseCase: GetMemberUseCase,
) : UseCase<UpdateIdentityUseCase.UpdateIdentityParameters, Flow<UiState<Unit>>> {

    /**
     * The caller supplies the identity id and request body; the member id is never passed in and
     * comes only from the member flow.
     */
    data class UpdateIdentityParameters(
        val identityId: String,
        val request: IdentityRequest,
    )

    override fun execute(parameters: UpdateIdentityParameters): Flow<UiState<Unit>> {
        return getMemberUseCase.execute(Repository.FetchMode.STANDARD)
            .updateIdentityFlow(parameters)
    }

    private fun Flow<UiState<MemberDo>>.updateIdentityFlow(
        parameters: UpdateIdentityParameters,
    ): Flow<UiState<Unit>> = flow {
        // Each Success from the member flow triggers a separate update call, and because emitAll
        // suspends inside collect, that update's states are fully forwarded before the next member
        // state is read.
        collect { value: UiState<MemberDo> ->
            when (value) {
                is UiState.Failure -> emit(value)
                UiState.Loading -> emit(UiState.Loading)
                is UiState.Success -> {
                    val member = value.data
                    emitAll(
                        identityRepository.updateIdentity(
                            memberId = member.memberId,
                            identityId = parameters.identityId,
                            request = parameters.request
                        )
                    )
                }
            }
        }
    }
}
