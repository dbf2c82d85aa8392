/*
 * Models one product placed on a flyer, filled from JSON through Gson field names and passed
 * between Android components as a Parcelable. Its left, top, width and height give the product's
 * position and size. containsPoint turns them into an integer Rect the first time it is called and
 * caches that Rect. writeToParcel and the Parcel constructor must handle fields in the same order,
 * and CREATOR links the framework to that constructor.
 */
package com.allelin.pcoptimum.android.app.model.stores.flyers

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.allelin.pcoptimum.android.app.utils.DimensionUtils

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and
 * properties missing from the JSON keep these defaults.
 */
class FlyerProduct(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("sale_story") var saleStory: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("category") var category: String? = null,
        @SerializedName("x_large_image_url") var xLargeImageUrl: String? = null,
        @SerializedName("pre_price_text") var prePriceText: String? = null,
        @SerializedName("current_price") var currentPrice: String? = null,
        @SerializedName("post_price_text") var postPriceText: String? = null,
        @SerializedName("valid_from") var validFrom: String = "",
        @SerializedName("valid_to") var validTo: String = "",
        @SerializedName("sku") var sku: String? = null,
        @SerializedName("width") var width: Float = 0F,
        @SerializedName("height") var height: Float = 0F,
        @SerializedName("left") var left: Float = 0F,
        @SerializedName("top") var top: Float = 0F,
        @SerializedName("rect") var rect: Rect? = null,
        @SerializedName("item_type") var itemType: Int? = 0
                        ) : Parcelable {

    /**
     * Builds the Rect from left/top to left+width/top+height, with each value converted by
     * DimensionUtils.toInt. Example: converted bounds 10,20,40,60 contain the point (39,59) but
     * not (40,30), because the right edge is excluded.
     */
    fun containsPoint(x: Float, y: Float): Boolean {
        // The Rect is built only when rect is still null. After that it is cached, so later
        // changes to left, top, width or height are ignored until rect is reset. A rect supplied
        // from JSON or a parcel takes priority.
        if (rect == null) {
            rect = Rect(DimensionUtils.toInt(left),
                    DimensionUtils.toInt(top),
                    DimensionUtils.toInt(left + width),
                    DimensionUtils.toInt(top + height))
        }
        // Rect.contains treats left and top as inclusive and right and bottom as exclusive. It
        // returns false for an empty rect, such as one built with zero width.
        return this.rect!!.contains(DimensionUtils.toInt(x), DimensionUtils.toInt(y))
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Null strings for name,
     * validFrom and validTo become empty strings to fit their non-null types. itemType is not
     * read, so every product rebuilt from a parcel gets 0.
     */
    protected constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readParcelable(Rect::class.java.classLoader),
            0) {

    }

    /**
     * Writes fields in the same order the Parcel constructor reads them. Adding or reordering a
     * field here needs the same change there, or later values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(saleStory)
        parcel.writeString(description)
        parcel.writeString(category)
        parcel.writeString(xLargeImageUrl)
        parcel.writeString(prePriceText)
        parcel.writeString(currentPrice)
        parcel.writeString(postPriceText)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
        parcel.writeString(sku)
        parcel.writeFloat(width)
        parcel.writeFloat(height)
        parcel.writeFloat(left)
        parcel.writeFloat(top)
        // rect may be null. writeParcelable records the null, and readParcelable then returns null
        // for it.
        parcel.writeParcelable(rect, flags)
    }

    /**
     * Returns 0 because none of the written fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlyerProduct> {
            override fun createFromParcel(source: Parcel): FlyerProduct {
                return FlyerProduct(source)
            }

            override fun newArray(size: Int): Array<FlyerProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

}
