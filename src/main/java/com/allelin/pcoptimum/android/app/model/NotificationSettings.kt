/*
 * Immutable holder of notification and communication preferences that default to off or empty,
 * marked with AllOpenAnnotation and read through plain getters.
 */
package com.allelin.pcoptimum.android.app.model

@AllOpenAnnotation
class NotificationSettings(
        private val surveys: Boolean = false,
        private val languagePreference: String = "",
        private val acceptCommunications: Boolean = false,
        private val pushNotifications: Boolean = false
) {
    fun getAcceptCommunications(): Boolean {
        return acceptCommunications
    }

    fun getLanguagePreference(): String {
        return languagePreference
    }

    fun getSurveys(): Boolean {
        return surveys
    }
}
