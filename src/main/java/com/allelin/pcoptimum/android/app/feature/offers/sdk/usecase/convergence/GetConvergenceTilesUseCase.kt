/*
 * Emits convergence tiles gated by a flag observed from the session state store. Each flag value
 * is flat-mapped either to the repository's tile stream, which gets the caller's refresh flag, or
 * to a single empty list.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.convergence

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.ConvergenceRepository
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile
import app.auth.SessionStateStore
import rx.Observable

class GetConvergenceTilesUseCase(
    private val convergenceRepository: ConvergenceRepository,
    private val remoteConfigManager: SessionStateStore
) : UseCase<GetConvergenceTilesParameters, Observable<List<ConvergenceTile>>> {

    // Tiles are only loaded while the feature is enabled; otherwise an empty list is emitted
    override fun execute(parameters: GetConvergenceTilesParameters) =
        remoteConfigManager.observeConvergenceEnabled().flatMap {
            // Because flatMap merges inner streams, each true emission starts another repository
            // load, and its results can interleave with earlier ones.
            if (it) {
                convergenceRepository.getConvergenceTiles(parameters.forceRefresh)
            } else {
                Observable.just(emptyList())
            }
        }
}
