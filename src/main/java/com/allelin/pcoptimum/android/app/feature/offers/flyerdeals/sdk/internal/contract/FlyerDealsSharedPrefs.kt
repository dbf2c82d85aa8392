package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract

/**
 * Provides access to feature shared preferences.
 */
interface FlyerDealsSharedPrefs {
    /**
     * Store feature on/off state.
     */
    fun setEnabled(enabled: Boolean)

    /**
     * Returns feature on/off state.
     * @return True if the feature is enabled, false otherwise.
     */
    fun isEnabled(): Boolean

    /**
     * Returns the stored visit count.
     */
    fun getVisitCount(): Int

    /**
     * Store visit count.
     */
    fun setVisitCount(count: Int)
}
