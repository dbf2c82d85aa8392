/*
 * Turns the repository's stream of legacy-account states into one the UI can use: success lists
 * are filtered and sorted, while failure and loading states pass through unchanged.
 */
package com.allelin.pcoptimum.android.app.common.sdk.legacyaccount

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLegacyAccountsUseCase(
    private val legacyAccountRepository: LegacyAccountRepository
) : UseCase<FetchMode, Flow<UiState<List<LegacyAccountDo>>>> {

    override fun execute(parameters: FetchMode): Flow<UiState<List<LegacyAccountDo>>> {
        val legacyAccountState = legacyAccountRepository.observe(Unit, parameters)

        return flow {
            legacyAccountState.collect {
                when (it) {
                    is UiState.Success -> {
                        // Entries with a null type are dropped, and the rest are ordered by the
                        // enum's declaration order, so an ESSO entry sorts after a PC_PLUS one.
                        val filteredList =
                            it.data.filter { it.type != null }.sortedBy { it.type }
                        emit(UiState.Success(filteredList))
                    }

                    is UiState.Failure -> emit(UiState.Failure(it.throwable))
                    UiState.Loading -> emit(UiState.Loading)
                }
            }
        }
    }
}
