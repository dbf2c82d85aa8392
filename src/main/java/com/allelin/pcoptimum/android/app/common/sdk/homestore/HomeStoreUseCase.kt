/*
 * Exposes home store state by forwarding the caller's fetch mode to the repository's observe. It
 * always uses Unit as the key, so callers choose only how data is fetched, not which data.
 */
package com.allelin.pcoptimum.android.app.common.sdk.homestore

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import kotlinx.coroutines.flow.Flow

class HomeStoreUseCase(private val homeStoreRepository: HomeStoreRepository) :
    UseCase<Repository.FetchMode, Flow<UiState<HomeStoreDo>>> {

    override fun invoke(parameters: Repository.FetchMode): Flow<UiState<HomeStoreDo>> {
        return homeStoreRepository.observe(Unit, parameters)
    }
}
