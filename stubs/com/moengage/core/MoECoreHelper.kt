// Stand-in for the MoEngage SDK's MoECoreHelper (push/in-app marketing SDK, not served by the registry):
// records whether the app has the SDK enabled, and on logout drops the user attributes the analytics helper
// holds; it sends nothing.
package com.moengage.core

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper

object MoECoreHelper {
    @Volatile
    var isSdkEnabled: Boolean = false
        private set

    @Volatile
    var syncCount: Int = 0
        private set

    fun enableSdk(context: Context) {
        isSdkEnabled = true
    }

    fun disableSdk(context: Context) {
        isSdkEnabled = false
    }

    fun logoutUser(context: Context) {
        MoEAnalyticsHelper.clear()
    }

    /** Counts the syncs the app asks for; the attributes stay in MoEAnalyticsHelper. */
    fun syncInteractionData(context: Context) {
        syncCount++
    }
}
