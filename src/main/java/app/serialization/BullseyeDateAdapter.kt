/*
 * Turns JSON strings that carry epoch milliseconds into BullseyeDate objects for Gson. deserialize
 * delegates to parse and rethrows any failure as a JsonParseException that quotes the input.
 */
package app.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeDate
import java.lang.reflect.Type
import java.util.Calendar

class BullseyeDateAdapter : JsonDeserializer<BullseyeDate> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BullseyeDate {
        return try {
            parse(json.asString)
        } catch (ex: Exception) {
            // If json.asString itself failed, this second call fails the same way before the
            // JsonParseException is built.
            throw JsonParseException("Unparseable date: \"" + json.asString + "\"")
        }
    }

    companion object {
        fun parse(dateString: String): BullseyeDate {
            // Takes the milliseconds between index 6 and the first '-'; the rest of the string is ignored.
            val cleanString = dateString.substring(6, dateString.indexOf('-'))
            // For example, "xxxxxx1234567890-123" gives substring(6, 16) = "1234567890". If there
            // is no '-', or the first '-' comes before index 6, substring throws, as valueOf does
            // on non-digits.
            val timeMilliseconds = java.lang.Long.valueOf(cleanString)

            val bullseyeDate = BullseyeDate()
            // The calendar's default time zone does not change the instant, so getTime returns
            // exactly the parsed milliseconds.
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeMilliseconds)
            bullseyeDate.setDate(calendar.getTime())
            return bullseyeDate
        }
    }

}
