package app.serialization

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import tiles.Carousel
import tiles.ContentTile
import tiles.HeroVideoTile
import java.lang.reflect.Type

class ContentTileAdapter : JsonDeserializer<ContentTile> {
    /**
     * This separate Gson instance does not apply any adapters registered on the calling Gson to
     * the tile fields.
     */
    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ContentTile? {
        val jsonObject = json.getAsJsonObject()
        val type = jsonObject.get("type").getAsString()
        if (type == ContentTile.ContentTileType.HERO_VIDEO_TILE.name) {
            return gson.fromJson(jsonObject, HeroVideoTile::class.java)
        }
        if (type == ContentTile.ContentTileType.CAROUSEL.name) {
            return gson.fromJson(jsonObject, Carousel::class.java)
        }
        // Any other type value yields null rather than an error, so callers must expect null
        // tiles.
        return null
    }
}
