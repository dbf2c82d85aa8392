/*
 * Analytics event carrying only a user event name, serialized as "user_event_name".
 */
package app.analytics4

import com.google.gson.annotations.SerializedName

data class UserEventAnalyticsLogData(
    @SerializedName("user_event_name")
    val userEventName: String? = null
) : AnalyticsEvent {
    companion object {

    }
}
