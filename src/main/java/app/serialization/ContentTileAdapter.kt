/*
 * Picks the concrete FeedCell class for a feed entry from its "type" field, then deserializes the
 * whole object as a VideoTile or a Carousel.
 */
package app.serialization

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.feed.Carousel
import app.feed.FeedCell
import app.feed.VideoTile
import java.lang.reflect.Type

class ContentTileAdapter : JsonDeserializer<FeedCell> {
    /**
     * The "type" values of the feed's content tiles.
     */
    enum class ContentTileType { HERO_VIDEO_TILE, CAROUSEL }

    /**
     * A plain Gson, so adapters registered on the calling Gson do not apply inside tiles.
     */
    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FeedCell? {
        val jsonObject = json.getAsJsonObject()
        // Throws if "type" is missing; the value must match an enum name exactly, case included.
        val type = jsonObject.get("type").getAsString()
        if (type == ContentTileType.HERO_VIDEO_TILE.name) {
            return gson.fromJson(jsonObject, VideoTile::class.java)
        }
        if (type == ContentTileType.CAROUSEL.name) {
            return gson.fromJson(jsonObject, Carousel::class.java)
        }
        // Any other type yields null rather than an exception.
        return null
    }
}
