/*
 * Parses a JSON event string into user data, a transcript and an event name.
 */
package app.event

import org.json.JSONObject

data class Event(
    val userData: JSONObject?, val chatterTranscript: String?, val eventName: String?
) {
    companion object EventParser {
        fun parse(event: String): Event {
            // Malformed JSON throws JSONException out of parse.
            val jsonObject: JSONObject = JSONObject(event)
            val userData: JSONObject? = jsonObject.optJSONObject("user_data")
            // A missing key yields an empty string, so both strings are never null here.
            val chatterTranscript: String = jsonObject.optString("chatter_transcript")
            val eventName: String = jsonObject.optString("event_name")
            return Event(userData, chatterTranscript, eventName)
        }
    }

}
