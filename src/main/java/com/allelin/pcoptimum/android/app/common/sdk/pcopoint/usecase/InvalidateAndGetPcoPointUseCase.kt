/*
 * Requests a points refresh and then returns the standard points flow for the current member's
 * household, so callers get both from one call.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointDo
import kotlinx.coroutines.flow.Flow

public class InvalidateAndGetPcoPointUseCase internal constructor(
    private val getPcoPointUseCase: GetPcoPointUseCase,
    private val invalidatePcoPointUseCase: InvalidatePcoPointUseCase,
) : UseCase<Unit, Flow<UiState<PcoPointDo>>> {

    override fun invoke(parameters: Unit): Flow<UiState<PcoPointDo>> {
        // Invalidation runs at call time, before the returned cold flow can be collected, so the
        // refresh request always comes before the STANDARD fetch.
        invalidatePcoPointUseCase.invalidate(Unit)
        return getPcoPointUseCase.invoke(Repository.FetchMode.STANDARD)
    }
}
