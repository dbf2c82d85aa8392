/*
 * Wraps an event name and string attributes as a FacebookEvent of type ERROR, returning the same
 * map it was given.
 */
package com.allelin.pcoptimum.android.app.managers.analytics

import eventlog.FacebookEvent

class AnalyticsErrorEvent(private val eventName: String, private var attributes: HashMap<String, String>)
    : FacebookEvent {

    override fun getType(): FacebookEvent.Type {
        return FacebookEvent.Type.ERROR
    }

    override fun getAttributes(): MutableMap<String, String> {
        return attributes
    }

    override fun getName(): String? {
        return eventName
    }

    companion object
}
