// Stand-in for Firebase Analytics (served, but it starts only with a Google project's configuration):
// records the events, user id and user properties it is given, in memory; it sends nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    data class Event(val name: String, val params: Bundle?)

    val events: MutableList<Event> = mutableListOf()
    val userProperties: MutableMap<String, String?> = linkedMapOf()
    var userId: String? = null
        private set

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(Event(name, params)) }
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun resetAnalyticsData() {
        synchronized(events) { events.clear() }
        userProperties.clear()
        userId = null
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
