package com.allelin.pcoptimum.android.app.managers.analytics

import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository

/**
 * Every successful result of a standard-mode fetch is passed to setQualeVia.
 */
class InitCollector(private val pcoAnalyticsManager: PcoAnalyticsManager) {
    suspend operator fun invoke() {
        getQualeViaUseCase(pcoAnalyticsManager).get()(Repository.FetchMode.STANDARD).collectSuccess { qualeVia ->
            setQualeVia(pcoAnalyticsManager, qualeVia)
        }
    }
}
