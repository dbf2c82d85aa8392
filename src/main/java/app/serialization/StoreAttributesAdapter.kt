/*
 * Gson TypeAdapter that reads an array of objects, each holding AttributeName and AttributeValue
 * strings, into a StoreAttributes. read walks the array, readAttributePair extracts one name/value
 * pair per object, and each pair is put in order. write emits nothing, so this adapter only reads.
 */
package app.serialization

import android.util.Pair
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreAttributes

class StoreAttributesAdapter : TypeAdapter<StoreAttributes>() {
    override fun read(readerIn: JsonReader): StoreAttributes {
        return readAttributes(readerIn)
    }

    override fun write(out: JsonWriter, attributes: StoreAttributes?) {
        // Nothing is written.
    }

    private fun readAttributes(readerIn: JsonReader): StoreAttributes {
        val attributes = StoreAttributes()

        readerIn.beginArray()
        while (readerIn.hasNext()) {
            // An object that lacks AttributeName or AttributeValue still produces a pair, with an
            // empty string for the missing part.
            val attr = readAttributePair(reader = readerIn)
            attributes.put(attr.first, attr.second)
        }
        readerIn.endArray()

        return attributes
    }

    private fun readAttributePair(reader: JsonReader): android.util.Pair<String, String> {
        // If a key repeats within one object, the later value overwrites the earlier one.
        var name = ""
        var value = ""

        reader.beginObject()

        while (reader.hasNext()) {
            val currentObjectKey = reader.nextName()

            if (currentObjectKey == "AttributeName") {
                // nextString throws on a JSON null, object or array, which aborts the whole read.
                name = reader.nextString()
                continue
            }

            if (currentObjectKey == "AttributeValue") {
                value = reader.nextString()
                continue
            }

            // The value of any other key is skipped so that the reader stays aligned for the next
            // nextName or endObject.
            reader.skipValue()
        }

        reader.endObject()

        return android.util.Pair(name, value)
    }
}
