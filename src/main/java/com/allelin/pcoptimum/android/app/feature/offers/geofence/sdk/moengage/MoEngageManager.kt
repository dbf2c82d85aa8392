/*
 * Wraps the MoEngage SDK so that geofence monitoring follows one stored sync flag in the
 * PreferenceStore. enable() and disable() write that flag before making the SDK calls, and
 * resumeIfEnabled() reads it back to call enable() again. User identity (pcid and email) is pushed
 * to MoEngage each time enable() runs.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage

import android.content.Context
import com.moengage.core.MoECoreHelper
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.geofence.MoEGeofenceHelper
import app.crypto.PreferenceStore

class MoEngageManager(
    val context: Context,
    private val pcoSharedPrefs: PreferenceStore
) : IMoEngageManager {

    companion object {
        const val WALLET_ID = "Wallet ID"
    }

    /**
     * Does nothing when the flag is false, so a user who turned sync off stays off.
     */
    override fun resumeIfEnabled() {
        if (pcoSharedPrefs.isSyncEnabled()) {
            enable()
        }
    }

    override fun enable() {
        // The flag is written before the SDK calls, so it is kept even if one of them throws.
        pcoSharedPrefs.setSyncEnabled(true)

        MoECoreHelper.enableSdk(context)
        syncUserAttributes()
        MoEGeofenceHelper.getInstance().startGeofenceMonitoring(context)
    }

    /**
     * Runs in the reverse order of enable(): monitoring stops first and the SDK is disabled last.
     */
    override fun disable() {
        pcoSharedPrefs.setSyncEnabled(false)

        MoEGeofenceHelper.getInstance().stopGeofenceMonitoring(context)
        MoECoreHelper.logoutUser(context)
        MoECoreHelper.disableSdk(context)
    }

    private fun syncUserAttributes() {
        // With no pcid the unique id and alias are skipped, but the email attribute is still set.
        pcoSharedPrefs.pcid?.let { userId ->
            MoEAnalyticsHelper.setUniqueId(context, userId)
            MoEAnalyticsHelper.setAlias(context, userId)
        }
        MoEAnalyticsHelper.setUserAttribute(context, WALLET_ID, pcoSharedPrefs.getEmail())
        MoECoreHelper.syncInteractionData(context)
    }
}
