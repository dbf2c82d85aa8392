package app.serialization

import app.diagnostics.logFine
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Provides a custom JSON deserialization for a Java object
 * that allows one or more members of the type to be manually deserialized
 * while ignoring them in the initial call to fromJson.
 */
class FieldNamesDeserializer<T : Any>(private val clazz: Class<T>, private val fieldNames: Array<String>) : JsonDeserializer<T> {

    /**
     * Internal instance of Gson deserializing everything except the specified members of the type.
     */
    private val gson = GsonBuilder()
        .addDeserializationExclusionStrategy(object : ExclusionStrategy {
            // Names match ignoring case, but the manual pass below looks fields and keys up by
            // exact name.
            override fun shouldSkipField(f: FieldAttributes): Boolean =
                fieldNames.any {
                    f.name.equals(it, true)
                }

            override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
        })
        .create()

    override fun deserialize(jsonElement: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): T {
        //  First, deserialize everything except the extra members.
        val deserialized = gson.fromJson<T>(jsonElement.asJsonObject, TypeToken.get(clazz).getType())

        //  Then, for each of the excluded members (by now formerly excluded), try to deserialize manually.
        fieldNames.forEach { fieldName ->
            try {
                // Only fields declared on clazz itself are found, not inherited ones; a miss
                // throws and is logged below.
                val field = clazz.getDeclaredField(fieldName)
                field.isAccessible = true

                // A missing key, JSON null or non-primitive value becomes an empty string.
                val value = runCatching {
                    (jsonElement as? JsonObject)?.get(fieldName)?.asString
                }.getOrNull() ?: ""

                // Only String fields accept this value; other field types throw, and the error is
                // logged.
                field.set(deserialized, value)
            } catch (exception: Exception) {
                logFine("${clazz.simpleName} cannot be deserialized - $fieldName - ${exception.message}")
            }
        }

        return deserialized
    }
}
