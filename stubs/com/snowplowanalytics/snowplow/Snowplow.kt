// Stand-in for the Snowplow Android tracker (2.x+ API; the registry serves only 1.x): a plain stand-in that records
// what it is given (events with their contexts, the user id, the global contexts) in memory and sends nothing.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    private val trackers = linkedMapOf<String, TrackerController>()

    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration,
    ): TrackerController = TrackerController(namespace, network, configurations.toList())
        .also { synchronized(trackers) { trackers[namespace] = it } }

    @JvmStatic
    fun getTracker(namespace: String): TrackerController? = synchronized(trackers) { trackers[namespace] }
}
