// Stand-in for the Snowplow Android tracker (2.x+ API; the registry serves only 1.x): a plain stand-in that records
// what it is given (events with their contexts, the user id, the global contexts) in memory and sends nothing.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/** An event and the contexts sent with it alone. */
abstract class AbstractEvent {
    @JvmField
    val customContexts: MutableList<SelfDescribingJson> = mutableListOf()
}

class ScreenView(val name: String) : AbstractEvent()

class SelfDescribing(val eventData: SelfDescribingJson) : AbstractEvent()

class DeepLinkReceived(val url: String) : AbstractEvent()
