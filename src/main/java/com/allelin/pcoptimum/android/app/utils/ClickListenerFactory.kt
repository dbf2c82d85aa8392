/*
 * Builds a View.OnClickListener that, on each click, first logs analyticsEvent through the manager
 * and then runs onClick, so tracking always comes before the action; a null event skips only the
 * tracking.
 */
package com.allelin.pcoptimum.android.app.utils

import android.view.View
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager

object ClickListenerFactory {
    @JvmStatic
    fun createClickListener(
        manager: IPcoAnalyticsManager,
        onClick: () -> Unit,
        analyticsEvent: String?,
    ): View.OnClickListener {
        val clickListener =
            View.OnClickListener {
                if (analyticsEvent != null) {
                    manager.trackEvent(analyticsEvent)
                }
                onClick()
            }
        return clickListener
    }
}
