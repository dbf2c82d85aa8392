/*
 * Holds one call-to-action card tile as an immutable value, plus a list wrapper, and both can be
 * used as a ContentItem. The nested Gson-annotated enums set the JSON names for theme and user
 * type. Equality, hashing and the text form are written by hand over every constructor property,
 * so two tiles with the same data compare equal and hash alike.
 */
package app.contentful

import com.google.gson.annotations.SerializedName

class CtaCardTileDo(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val callToAction: BlockCtaLinkDo? = null,
    val callToActionFallback: ContentfulHyperlinkDo? = null,
    val backgroundImage: String? = null,
    val logo: String? = null,
    val theme: Theme? = null,
    val userType: UserType,
) : ContentItem {

    /**
     * Each constant has a SerializedName equal to its own name, so renaming a constant in Kotlin
     * leaves the JSON value Gson reads and writes unchanged.
     */
    enum class Theme {
        @SerializedName("PCO")
        PCO,

        @SerializedName("PCOI")
        PCOI,

        @SerializedName("LIGHT")
        LIGHT,

        @SerializedName("DARK")
        DARK,
    }

    enum class UserType {
        @SerializedName("BOTH")
        BOTH,

        @SerializedName("PCOI")
        PCOI,

        @SerializedName("PCO")
        PCO,
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CtaCardTileDo) return false

        // All nine properties are compared; nested values such as callToAction count as equal only
        // as far as their own equals allows.
        return id == other.id &&
            title == other.title &&
            description == other.description &&
            callToAction == other.callToAction &&
            callToActionFallback == other.callToActionFallback &&
            backgroundImage == other.backgroundImage &&
            logo == other.logo &&
            theme == other.theme &&
            userType == other.userType
    }

    override fun hashCode(): Int {
        // Starts from the non-null id and folds in each property with the multiplier 31, using 0
        // for a null, so equal tiles get equal hashes.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (callToAction?.hashCode() ?: 0)
        result = 31 * result + (callToActionFallback?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + userType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentfulCtaCardTileDo(id=$id, title=$title, description=$description, " +
            "callToAction=$callToAction, callToActionFallback=$callToActionFallback, " +
            "backgroundImage=$backgroundImage, logo=$logo, theme=$theme, userType=$userType)"
    }

    class CtaCardTileList(
        val cards: List<CtaCardTileDo>,
    ): ContentItem {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CtaCardTileList) return false

            // List equality follows order: the same tiles in another order are not equal.
            return cards == other.cards
        }

        override fun hashCode(): Int {
            return cards.hashCode()
        }

        override fun toString(): String {
            return "ContentfulCtaCardTileListDo(cards=$cards)"
        }
    }
}
