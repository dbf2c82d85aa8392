/*
 * Declares a repository contract: convergence tiles, experiment flags and per-location counts and
 * saved state come as RxJava Observables, location-enabled state comes as a coroutine Flow, and
 * start and clear are declared with no arguments.
 */
package com.allelin.pcoptimum.android.app.managers.analytics

import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile
import kotlinx.coroutines.flow.Flow
import rx.Observable

interface AnalyticsRepository {
    val convergenceTiles: Observable<List<ConvergenceTile>>
    fun isExperimentEnabled(experimentId: String): Observable<Boolean>
    fun getLocationCount(locationId: String): Observable<Int>
    fun isLocationSaved(locationId: String): Observable<Boolean>
    fun observeLocationEnabled(locationId: String): Flow<Boolean>
    fun start()
    fun clear()
}
