// Stand-in for the Snowplow Android tracker (2.x+ API; the registry serves only 1.x): a plain stand-in that records
// what it is given (events with their contexts, the user id, the global contexts) in memory and sends nothing.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.util.TimeMeasure

interface Configuration

data class NetworkConfiguration(val endpoint: String, val method: HttpMethod) : Configuration

data class SessionConfiguration(val foregroundTimeout: TimeMeasure, val backgroundTimeout: TimeMeasure) : Configuration

/** Keeps each option it is given under the option's name. */
class TrackerConfiguration(val appId: String) : Configuration {
    val options: MutableMap<String, Boolean> = linkedMapOf()

    private fun set(name: String, value: Boolean) = apply { options[name] = value }

    fun base64encoding(value: Boolean) = set("base64encoding", value)
    fun sessionContext(value: Boolean) = set("sessionContext", value)
    fun platformContext(value: Boolean) = set("platformContext", value)
    fun applicationContext(value: Boolean) = set("applicationContext", value)
    fun screenContext(value: Boolean) = set("screenContext", value)
    fun screenViewAutotracking(value: Boolean) = set("screenViewAutotracking", value)
    fun lifecycleAutotracking(value: Boolean) = set("lifecycleAutotracking", value)
    fun geoLocationContext(value: Boolean) = set("geoLocationContext", value)
    fun exceptionAutotracking(value: Boolean) = set("exceptionAutotracking", value)
    fun diagnosticAutotracking(value: Boolean) = set("diagnosticAutotracking", value)
    fun installAutotracking(value: Boolean) = set("installAutotracking", value)
}
