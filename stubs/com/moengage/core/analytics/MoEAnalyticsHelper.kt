// Stand-in for the MoEngage SDK's MoEAnalyticsHelper (push/in-app marketing SDK, not served by the registry):
// keeps the unique id, alias and user attributes the app sets, in memory; it sends nothing.
package com.moengage.core.analytics

import android.content.Context

object MoEAnalyticsHelper {
    @Volatile
    var uniqueId: Any? = null
        private set

    @Volatile
    var alias: Any? = null
        private set

    val userAttributes: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()

    fun setUniqueId(context: Context, uniqueId: Any) {
        this.uniqueId = uniqueId
    }

    fun setAlias(context: Context, alias: Any) {
        this.alias = alias
    }

    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any?) {
        if (attributeValue == null) userAttributes.remove(attributeName) else userAttributes[attributeName] = attributeValue
    }

    internal fun clear() {
        uniqueId = null
        alias = null
        userAttributes.clear()
    }
}
