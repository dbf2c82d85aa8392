/*
 * Looks up one identity by id by reusing the identity-list flow and mapping each emitted state to
 * a Success with the first identity whose id matches.
 */
package com.allelin.pcoptimum.android.app.common.sdk.identity.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.NoSuchElementException

class GetIdentityByIdUseCase(
    private val getIdentitiesUseCase: GetIdentitiesUseCase,
) : UseCase<GetIdentityByIdUseCase.GetIdentityByIdParameters, Flow<UiState<IdentityDo>>> {

    data class GetIdentityByIdParameters(val identityId: String)

    override fun execute(parameters: GetIdentityByIdParameters): Flow<UiState<IdentityDo>> {
        /**
         * The fetch mode is fixed to STANDARD, and each list emission maps to exactly one result,
         * so this flow emits as often as the list flow; with duplicate ids, firstOrNull picks the
         * earliest.
         */
        return getIdentitiesUseCase.execute(Repository.FetchMode.STANDARD)
            .map { uiState ->
                // Anything without a matching identity (including loading and failure) becomes a failure.
                uiState.dataOrNull()
                    ?.firstOrNull { identity -> identity.id == parameters.identityId }
                    ?.let { identity -> UiState.Success(identity) }
                    ?: UiState.Failure(NoSuchElementException("List of identities are empty."))
            }
    }
}
