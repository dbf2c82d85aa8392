/*
 * Holds a store's hours text parsed by Gson and lets it be written to and rebuilt from a Parcel.
 */
package com.allelin.pcoptimum.android.app.model.stores.bullseye

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A store's business hours as the store locator sends them: the formatted text.
 */
class BusinessHours(
    @SerializedName("Text") val text: String? = null
) : Parcelable {

    /**
     * Only text is written, so createFromParcel reads exactly one string back; a new field must be
     * added to both sides in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessHours> = object : Parcelable.Creator<BusinessHours> {
            override fun createFromParcel(source: Parcel): BusinessHours = BusinessHours(source.readString())
            override fun newArray(size: Int): Array<BusinessHours?> = arrayOfNulls(size)
        }
    }
}
