/*
 * Implements CloudLogger by sending user ids and events to Firebase Analytics, and crash reports,
 * breadcrumbs and keys to Crashlytics. Setting or clearing the user id updates both services, so
 * they stay in step.
 */
package app.diagnostics

import android.os.Bundle
import app.services.CloudLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseTracker constructor(
    private val analytics: FirebaseAnalytics,
    private val crashlytics: FirebaseCrashlytics
) : CloudLogger {

    override fun clearSession() {
        crashlytics.deleteUnsentReports()
        crashlytics.setUserId("")
        analytics.setUserId(null)
        analytics.resetAnalyticsData()
    }

    override fun setUserId(userId: String) {
        analytics.setUserId(userId)
        crashlytics.setUserId(userId)
    }

    override fun logEvent(eventName: String, params: Map<String, String>?) {
        analytics.logEvent(
            eventName,
            Bundle().apply {
                // Each map entry is copied as a string, and a null map gives an event with an
                // empty Bundle.
                params?.keys?.forEach { putString(it, params[it]) }
            }
        )
    }

    override fun logPageView(params: Bundle) {
        analytics.logEvent("page_view", params)
    }

    override fun logAction(params: Bundle, context: String?) {
        // The context is written into the caller's Bundle, so the caller's object is changed.
        // Every action is sent under one event name and is told apart by this key.
        if (context != null && context.isNotEmpty()) {
            params.putString(ACTION_ANALYTICS_KEY, context)
        }
        analytics.logEvent(ANALYTICS_EVENT_TOPIC, params)
    }

    override fun logException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun log(message: String) {
        crashlytics.log(message)
    }

    override fun setCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    companion object {
        const val ACTION_ANALYTICS_KEY = "action_name"
        private const val ANALYTICS_EVENT_TOPIC = "action_event"
    }
}
