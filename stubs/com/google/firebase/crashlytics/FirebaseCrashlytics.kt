// Stand-in for Firebase Crashlytics (served, but it starts only with a Google project's configuration):
// records the log lines, exceptions, custom keys and user id it is given, in memory; it sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val logs: MutableList<String> = mutableListOf()
    val exceptions: MutableList<Throwable> = mutableListOf()
    val customKeys: MutableMap<String, String> = linkedMapOf()
    var userId: String = ""
        private set

    fun log(message: String) {
        synchronized(logs) { logs.add(message) }
    }

    fun recordException(throwable: Throwable) {
        synchronized(exceptions) { exceptions.add(throwable) }
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun deleteUnsentReports() {
        synchronized(exceptions) { exceptions.clear() }
        synchronized(logs) { logs.clear() }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
