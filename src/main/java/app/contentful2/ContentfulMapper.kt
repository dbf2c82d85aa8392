/*
 * Converts Contentful CDAEntry objects into the app's Realm-style models by reading named fields.
 * Missing strings become empty strings. toMedia uses the entry's content type id to choose between
 * toImage and toImageSet. toImageSet calls toImage once for each of the small, medium and large
 * child entries. toStyledLink builds a hyperlink and then applies color styles from its
 * stylesList. Each public function accepts a null entry and passes nulls or empty strings onward.
 */
package app.contentful2

import app.contentful.AssetImageRealm
import app.contentful.AssetWithAltTextRealm
import app.contentful.ContentfulHyperlinkRealm
import app.contentful.ContentfulStyleDo
import app.contentful.ImageSetRealm
import app.contentful.TextStyleRealm
import app.contentful.UrlRealm
import com.contentful.java.cda.CDAEntry
import com.google.gson.internal.LinkedTreeMap

object ContentfulMapper {

    /**
     * A null map still yields a UrlRealm, built with a null url.
     */
    private fun toLink(entry: LinkedTreeMap<String, String>?): UrlRealm {
        return UrlRealm(entry?.get("url"))
    }

    fun toAttribute(entry: CDAEntry?): TextStyleRealm {
        val id: String = entry?.id() ?: ""
        val value: String = entry?.getField("value") ?: ""
        val endValue: String = entry?.getField("endValue") ?: ""
        val opacity: String = entry?.getField("opacity") ?: ""
        val attribute: String = entry?.getField("attribute") ?: ""
        return TextStyleRealm(id, value, endValue, opacity, attribute)
    }

    fun toText(entry: CDAEntry?): ContentfulStyleDo {
        val id: String = entry?.id() ?: ""
        val value: String = entry?.getField("value") ?: ""
        return ContentfulStyleDo(id = id, value = value)
    }

    fun toMedia(entry: CDAEntry?): AssetImageRealm {
        val media = AssetImageRealm()
        // Any other content type id, or a null entry, returns an AssetImageRealm with neither part
        // set.
        val id = entry?.contentType()?.id()
        if (id == "damAsset") {
            media.setDamAsset(toImage(entry))
        } else if (id == "imageSet") {
            media.setImageSet(toImageSet(entry))
        }
        return media
    }

    fun toImageSet(entry: CDAEntry?): ImageSetRealm {
        // The casts are checked at runtime, so a size field holding something other than a
        // CDAEntry throws ClassCastException.
        return ImageSetRealm(
            toImage(entry?.getField("small") as CDAEntry?),
            toImage(entry?.getField("medium") as CDAEntry?),
            toImage(entry?.getField("large") as CDAEntry?)
        )
    }

    fun toImage(entry: CDAEntry?): AssetWithAltTextRealm {
        // The "asset" field is read as a Gson string map, and altText is passed through even when
        // it is null.
        val image = AssetWithAltTextRealm(
            toLink(entry?.getField("asset") as LinkedTreeMap<String, String>?),
            entry?.getField("altText")
        )

        return image
    }

    fun toStyledLink(entry: CDAEntry?): ContentfulHyperlinkRealm {
        val title = entry?.getField<String>("title") ?: ""
        val uri = entry?.getField<String>("uri") ?: ""
        val a11yLabel = entry?.getField<String>("a11yLabel") ?: ""

        val link = ContentfulHyperlinkRealm(title, uri, a11yLabel)

        // Styles are applied in list order, so a later style of the same type is applied after an
        // earlier one. Content types other than the two matched here are ignored.
        entry?.getField<List<CDAEntry>>("stylesList")?.forEach { styleEntry ->
            when (styleEntry.contentType().id()) {
                "propertiesStyleTextColor" -> {
                    link.applyTextColorStyle(toText(styleEntry))
                }
                "propertiesStyleBackgroundColor" -> {
                    link.applyBackgroundBaseColorStyle(toAttribute(styleEntry))
                }
            }


        }

        return link
    }

}
