package com.allelin.pcoptimum.android.app.feature.offers.sdk.contract

/**
 * Keeps track of the Shopping List CTA behaviors
 */
interface ShoppingListSharedPrefs {
    val isToastShown: Boolean
    val isNotificationShown: Boolean

    /**
     * Marking is one-way; nothing here clears a flag once it is set.
     */
    fun markToastShown()
    fun markNotificationShown()
}
