/*
 * Gson deserializer that reads a JSON value as a string and passes it to MarkupReplacer.parseDate
 * to produce a Date.
 */
package app.serialization

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

class ApiDateAdapter : JsonDeserializer<Date> {
    override fun deserialize(jsonElement: JsonElement, typeOF: Type, context: JsonDeserializationContext): Date = MarkupReplacer.parseDate(jsonElement.asString)
}
