/*
 * Stores one Int under a fixed preference key. Reading returns 0 when nothing is stored yet, and
 * writing goes through putIntAndObserve on RxPreferences.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.repository.internal

import ca.ld.pco.core.sdk.storage.common.RxPreferences
import app.location.feature.IntValueHolder

class OnboardingSharedPrefsImpl(private val rxPreferences: RxPreferences) : IntValueHolder {
    override var value: Int
        get() = rxPreferences.getInt(INITIAL_OFFERS_ACTIVE, 0)
        set(value) {
            rxPreferences.putIntAndObserve(INITIAL_OFFERS_ACTIVE, value)
        }

    companion object {
        const val INITIAL_OFFERS_ACTIVE = "INITIAL_OFFERS_ACTIVE"
    }
}
