/*
 * Holds the action name, event name and event location for form analytics.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

data class FormActionAnalyticsInfo(

    val actionName: String,

    val eventName: String,

    val eventLocation: String

)
