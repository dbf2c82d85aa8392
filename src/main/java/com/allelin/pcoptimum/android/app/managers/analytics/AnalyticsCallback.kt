package com.allelin.pcoptimum.android.app.managers.analytics

/**
 * Single-method listener, visible only inside this module, signalled through onComplete.
 */
internal interface AnalyticsCallback {
    fun onComplete()
}
