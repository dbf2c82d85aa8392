package com.allelin.pcoptimum.android.app.model.stores.flyers

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import kb.c_2
import util.DimensionUtils

class FlyerProduct(
        @c_2("id") var id: Int = 0,
        @c_2("name") var name: String = "",
        @c_2("sale_story") var saleStory: String? = null,
        @c_2("description") var description: String? = null,
        @c_2("category") var category: String? = null,
        @c_2("x_large_image_url") var xLargeImageUrl: String? = null,
        @c_2("pre_price_text") var prePriceText: String? = null,
        @c_2("current_price") var currentPrice: String? = null,
        @c_2("post_price_text") var postPriceText: String? = null,
        @c_2("valid_from") var validFrom: String = "",
        @c_2("valid_to") var validTo: String = "",
        @c_2("sku") var sku: String? = null,
        @c_2("width") var width: Float = 0F,
        @c_2("height") var height: Float = 0F,
        @c_2("left") var left: Float = 0F,
        @c_2("top") var top: Float = 0F,
        @c_2("rect") var rect: Rect? = null,
        @c_2("item_type") var itemType: Int? = 0
                        ) : Parcelable {

    /**
     * Builds rect from left, top, width and height on the first call and reuses it afterwards.
     * Changes to those four fields after that don't move the bounds unless rect is reset to null.
     * Android Rect counts the left and top edges as inside and the right and bottom edges as
     * outside.
     */
    fun containsPoint(x: Float, y: Float): Boolean {
        if (rect == null) {
            rect = Rect(DimensionUtils.toInt(left),
                    DimensionUtils.toInt(top),
                    DimensionUtils.toInt(left + width),
                    DimensionUtils.toInt(top + height))
        }
        // The point goes through the same DimensionUtils.toInt conversion as the bounds, so both
        // are compared in the same units.
        return this.rect!!.contains(DimensionUtils.toInt(x), DimensionUtils.toInt(y))
    }

    /**
     * Fields must be read in the same order writeToParcel writes them. itemType is never written,
     * so a restored product always has itemType 0. A cached rect is restored, so the bounds are
     * not rebuilt.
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
     * This order must match the parcel constructor. Adding a field means changing both in the same
     * position.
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
        parcel.writeParcelable(rect, flags)
    }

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
