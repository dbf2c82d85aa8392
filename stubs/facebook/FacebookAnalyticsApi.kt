package facebook

import android.content.Context

/**
 * Stand-in for the app's sink over the Facebook app-events SDK (not served here): it records the
 * events it is given, in order.
 */
class FacebookAnalyticsApi(private val context: Context) {

    val loggedEvents = mutableListOf<Pair<String, Map<String, String>?>>()

    fun logEvent(name: String, params: Map<String, String>?) {
        loggedEvents.add(name to params)
    }
}
