package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage

import analytics.MoEngageSdk
import android.content.Context
import com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl
import com.moengage.core.b_2
import com.moengage.core.c_2
import notifications.PushNotificationManager
import app.crypto.PreferenceStore

class MoEngageManager(
    val context: Context,
    private val pcoSharedPrefs: PreferenceStore
) : IMoEngageManager {

    companion object {
        const val WALLET_ID = "Wallet ID"
    }

    override fun resumeIfEnabled() {
        if (pcoSharedPrefs.isAutoPlay()) {
            enable()
        }
    }

    /**
     * The flag is stored before the SDK calls, so it still records the request if a later call
     * throws.
     */
    override fun enable() {
        pcoSharedPrefs.setSyncEnabled(true)

        c_2.c(context)
        syncUserAttributes()
        PushNotificationManager.getInstance().enable(context)
    }

    override fun disable() {
        pcoSharedPrefs.setSyncEnabled(false)

        PushNotificationManager.getInstance().disable(context)
        b_2.a.c(context)
        c_2.a(context)
    }

    /**
     * The ids are set only when a session user exists; the wallet attribute and the flush always
     * run.
     */
    private fun syncUserAttributes() {
        SessionManagerImpl.getUserId()?.let { userId ->
            MoEngageSdk.setUniqueId(context, userId)
            MoEngageSdk.setUserId(context, userId)
        }
        MoEngageSdk.setUserAttribute(context, WALLET_ID, pcoSharedPrefs.getEmail())
        MoEngageSdk.flushUserAttributes(context)
    }
}
