/*
 * Asks the points repository to refresh, through either invoke or the public invalidate method,
 * which do the same thing.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointRepository

public class InvalidatePcoPointUseCase internal constructor(
    private val pcoPointRepository: PcoPointRepository
) : UseCase<Unit, Unit> {

    override fun invoke(parameters: Unit) {
        invalidate(parameters)
    }

    public fun invalidate(parameters: Unit) {
        // The Unit parameter is ignored; the only work here is the repository's refresh request.
        pcoPointRepository.requestRefresh()
    }
}
