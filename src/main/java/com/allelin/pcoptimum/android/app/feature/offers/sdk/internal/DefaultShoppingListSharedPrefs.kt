/*
 * Persists two one-way flags in RxPreferences for whether the shopping list CTA toast and
 * notification were shown; the properties re-read their key on each access, and the mark calls
 * write true to it.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal

import ca.ld.pco.core.sdk.storage.common.RxPreferences
import com.allelin.pcoptimum.android.app.feature.offers.sdk.contract.ShoppingListSharedPrefs

internal class DefaultShoppingListSharedPrefs(
    private val rxPreferences: RxPreferences,
) : ShoppingListSharedPrefs {

    /**
     * Defaults to false when the key was never written, so a fresh install reports not shown.
     */
    override val isToastShown: Boolean
        get() = rxPreferences.getBoolean(SHOPPING_LIST_CTA_TOAST_SHOWN, false)

    override val isNotificationShown: Boolean
        get() = rxPreferences.getBoolean(SHOPPING_LIST_CTA_NOTIFICATION_SHOWN, false)

    override fun markToastShown() {
        rxPreferences.putBooleanAndObserve(SHOPPING_LIST_CTA_TOAST_SHOWN, true)
    }

    override fun markNotificationShown() {
        rxPreferences.putBooleanAndObserve(SHOPPING_LIST_CTA_NOTIFICATION_SHOWN, true)
    }

    companion object {
        const val SHOPPING_LIST_CTA_TOAST_SHOWN = "shoppingListCtaToast"
        const val SHOPPING_LIST_CTA_NOTIFICATION_SHOWN = "shoppingListCtaNotification"
    }
}
