/*
 * Wraps the repository's requestRefresh in a use case that takes Unit, so callers can trigger a
 * dashboard refresh without any fetch parameters.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardRepository

class RefreshPointsDashboardUseCase(
    pointsDashboardRepository: PointsDashboardRepository
) : UseCase<Unit, Unit> {
    private val repository = pointsDashboardRepository

    /**
     * Returns Unit and reports no outcome of the refresh to the caller.
     */
    override operator fun invoke(parameters: Unit) {
        repository.requestRefresh()
    }

}
