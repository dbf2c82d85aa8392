package com.allelin.pcoptimum.android.app.managers.analytics

import commonlib.omniture.TrackingEvent

/**
 * getAttributes returns the map itself, not a copy, so changes made through it change this event.
 */
class AnalyticsErrorEvent(private val eventName: String, private var attributes: HashMap<String, String>)
    : TrackingEvent {

    override fun getType(): TrackingEvent.Type {
        return TrackingEvent.Type.ERROR
    }

    override fun getAttributes(): MutableMap<String, String> {
        return attributes
    }

    override fun getName(): String? {
        return eventName
    }

    companion object
}
