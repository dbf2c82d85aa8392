// Stand-in for the Snowplow Android tracker (2.x+ API; the registry serves only 1.x): a plain stand-in that records
// what it is given (events with their contexts, the user id, the global contexts) in memory and sends nothing.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.event.AbstractEvent
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SubjectController {
    var userId: String? = null
}

class GlobalContextsController {
    private val contexts = linkedMapOf<String, GlobalContext>()

    val tags: Set<String> get() = synchronized(contexts) { contexts.keys.toSet() }

    fun add(tag: String, context: GlobalContext): Boolean = synchronized(contexts) {
        if (tag in contexts) false else { contexts[tag] = context; true }
    }

    fun remove(tag: String): GlobalContext? = synchronized(contexts) { contexts.remove(tag) }

    fun all(): List<SelfDescribingJson> = synchronized(contexts) { contexts.values.flatMap { it.staticContexts } }
}

/** A tracked event with the user id and every context (global, then its own) it went out with. */
data class TrackedEvent(val event: AbstractEvent, val userId: String?, val contexts: List<SelfDescribingJson>)

class TrackerController(
    val namespace: String,
    val network: NetworkConfiguration,
    val configurations: List<Configuration>,
) {
    val subject = SubjectController()
    val globalContexts = GlobalContextsController()
    val trackedEvents: MutableList<TrackedEvent> = mutableListOf()

    fun track(event: AbstractEvent) {
        val sent = TrackedEvent(event, subject.userId, globalContexts.all() + event.customContexts)
        synchronized(trackedEvents) { trackedEvents.add(sent) }
    }
}
