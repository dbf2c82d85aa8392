/*
 * Exposes the repository's self points flow directly, without the member lookup or fetch mode that
 * the other points use case needs.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointDo
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointRepository
import kotlinx.coroutines.flow.Flow

public class ObservePcoPointUseCase internal constructor(
    private val pcoPointRepository: PcoPointRepository
) : UseCase<Unit, Flow<UiState<PcoPointDo>>> {

    override fun invoke(parameters: Unit): Flow<UiState<PcoPointDo>> {
        // The Unit parameter is unused; each call returns whatever flow the repository supplies.
        return pcoPointRepository.getPcoPointForSelf()
    }
}
