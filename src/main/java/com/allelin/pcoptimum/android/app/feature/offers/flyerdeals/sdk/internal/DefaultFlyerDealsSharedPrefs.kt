/*
 * Keeps two flyer deals values in RxPreferences: a boolean flag that defaults to false and an int
 * holding the variant ordinal that DefaultFlyerDealsRepository stores and reads back. The int
 * defaults to NOTHING's safe ordinal.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal

import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.storage.common.RxPreferences
import ca.ld.pco.core.sdk.storage.common.safeOrdinal
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs

internal class DefaultFlyerDealsSharedPrefs(
    private val rxPreferences: RxPreferences
) : FlyerDealsSharedPrefs {

    override fun setEnabled(enabled: Boolean) {
        rxPreferences.putBooleanAndObserve(HAS_SEEN_FLYER_DEALS_BANNER, enabled)
    }

    override fun isEnabled(): Boolean =
        rxPreferences.getBoolean(HAS_SEEN_FLYER_DEALS_BANNER, false)

    /**
     * The default matches the repository's fallback for a missing variant, so an unset pref and an
     * absent variant give the same number.
     */
    override fun getVisitCount(): Int =
        rxPreferences.getInt(FLYER_DEALS_ENABLED, FeatureFlag.Variant.NOTHING.safeOrdinal())

    override fun setVisitCount(value: Int) {
        rxPreferences.putIntAndObserve(FLYER_DEALS_ENABLED, value)
    }

    companion object {
        /**
         * These key strings are stored on the device, so changing them drops any values already
         * saved.
         */
        const val HAS_SEEN_FLYER_DEALS_BANNER = "hasSeenFlyerDealsBanner"
        const val FLYER_DEALS_ENABLED = "flyerDealsEnabled"
    }
}
