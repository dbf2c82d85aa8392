package com.allelin.pcoptimum.android.app.managers.analytics

/**
 * Single-method listener, signalled through onComplete.
 */
interface AnalyticsCallback {
    fun onComplete()
}
