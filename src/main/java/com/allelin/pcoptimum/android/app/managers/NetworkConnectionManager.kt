/*
 * Declares the network checks: one-shot queries, an Rx stream driven by start and stop monitoring,
 * and a Flow of availability changes.
 */
package com.allelin.pcoptimum.android.app.managers

import android.content.Context
import kotlinx.coroutines.flow.Flow
import rx.Observable

interface NetworkConnectionManager {

    fun startMonitoring(context: Context)

    fun observeNetworkConnection(): Observable<Boolean>

    fun stopMonitoring(context: Context)

    fun isNetworkConnected(): Boolean

    val hasNetworkConnection: Boolean

    fun hasNetworkConnectionAsFlow(): Flow<Boolean>
}
