/*
 * Parcelable holder for a plugin name and native version, so instances can pass through Android
 * bundles and intents. The fields are written and read back in the same order.
 */
package com.allelin.pcoptimum.android.app.common.sdk.contentful

import android.os.Parcel
import android.os.Parcelable

data class PluginsConfigurationDo(
        val name: String,
        val nativeVersion: String
) : Parcelable {

    private class ParcelCreator : Parcelable.Creator<PluginsConfigurationDo> {
        override fun createFromParcel(parcel: Parcel): PluginsConfigurationDo {
            // Reads name and then nativeVersion, in writeToParcel's order. The !! would throw on a
            // null string, but non-null properties are always written.
            return PluginsConfigurationDo(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PluginsConfigurationDo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(nativeVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PluginsConfigurationDo> = ParcelCreator()
    }
}
