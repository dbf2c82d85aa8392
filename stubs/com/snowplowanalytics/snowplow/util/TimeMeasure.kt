// Stand-in for the Snowplow Android tracker (2.x+ API; the registry serves only 1.x): a plain stand-in that records
// what it is given (events with their contexts, the user id, the global contexts) in memory and sends nothing.
package com.snowplowanalytics.snowplow.util

import java.util.concurrent.TimeUnit

data class TimeMeasure(val value: Long, val unit: TimeUnit)
