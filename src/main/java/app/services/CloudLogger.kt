package app.services

import android.os.Bundle

/**
 * Crash-log and analytics sink of the app (FirebaseTracker implements it): the members its callers use.
 */
interface CloudLogger {
    fun clearSession()
    fun setUserId(userId: String)
    fun logEvent(eventName: String, params: Map<String, String>?)
    fun logPageView(params: Bundle)
    fun logAction(params: Bundle, context: String?)
    fun logException(throwable: Throwable)
    fun log(message: String)
    fun setCustomKey(key: String, value: String)
}
