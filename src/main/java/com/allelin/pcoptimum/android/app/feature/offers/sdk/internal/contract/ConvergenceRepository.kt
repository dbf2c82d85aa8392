/*
 * Supplies convergence tiles, either from storage or refreshed when forceRefresh is set.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract

import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile
import rx.Observable

interface ConvergenceRepository {
    fun getConvergenceTiles(forceRefresh: Boolean): Observable<List<ConvergenceTile>>
}
