/*
 * Holds a charity's internal name and display name and lets Android pass it through a Parcel:
 * writeToParcel writes the two strings, and the CREATOR field rebuilds the object by reading them
 * back.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model

import android.os.Parcel
import android.os.Parcelable

data class CharityVo(
    val name: String,
    val displayName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(displayName)
    }

    private class CharityVoCreator : Parcelable.Creator<CharityVo> {
        /**
         * Strings are read back in the order they were written, name then displayName; a null
         * string in the parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): CharityVo {
            return CharityVo(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CharityVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CharityVo> = CharityVoCreator()
    }
}
