/*
 * Holds one flyer parsed by Gson from the publications response and carries it between Android
 * components as a Parcelable. The validity bounds stay as raw strings and are parsed on every read
 * of validFromAsDate or validToAsDate through one shared formatter. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. getParcelableCreator fetches that same
 * CREATOR by reflection.
 */
package com.allelin.pcoptimum.android.app.api.flyer

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import app.diagnostics.logFineException

import app.util2.LocaleHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import com.google.gson.annotations.SerializedName

/**
 * A wrapper class that represents a flyer for stores.
 */
open class Flyer (
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "name") val name: String?,
    @SerializedName(value = "valid_from") private val validFrom: String?,
    @SerializedName(value = "valid_to") private val validTo: String?,
    @SerializedName(value = "first_page_thumbnail_400h_url") val firstPageThumbnail400hUrl: String?,
    @SerializedName(value = "sfml_url") val sfmlUrl: String?,
    @SerializedName(value = "external_display_name") val externalName: String?
) : Parcelable {

    /**
     * Parses valid_from on each access. A null string, or text that does not match
     * yyyy-MM-dd'T'HH:mm:ss, throws; the exception is logged and turned into null.
     */
    val validFromAsDate: Date?
        get() {
            return try {
                FLYER_DATE_FORMATTER.parse(validFrom)
            } catch (e: Exception) {
                logFineException(e)
                null
            }
        }

    /**
     * Same parsing and null fallback as validFromAsDate, applied to valid_to.
     */
    val validToAsDate: Date?
        get() {
            return try {
                FLYER_DATE_FORMATTER.parse(validTo)
            } catch (e: Exception) {
                logFineException(e)
                null
            }
        }

    /**
     * 0 means no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the read order in createFromParcel. Six of these fields are strings, so
     * swapping two would not fail; it would silently put values into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(validFrom)
        out.writeString(validTo)
        out.writeString(firstPageThumbnail400hUrl)
        out.writeString(sfmlUrl)
        out.writeString(externalName)
    }

    companion object {

        private const val FLYER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * The pattern carries no zone, so strings are read in the device's default zone as it was
         * when the companion was first initialised.
         */
        private val FLYER_DATE_FORMATTER: SimpleDateFormat = SimpleDateFormat(FLYER_DATE_FORMAT, LocaleHelper.locale).apply {
            timeZone = TimeZone.getDefault()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Flyer> = object : Parcelable.Creator<Flyer> {

            // Reads values in the constructor's parameter order, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel): Flyer {
                return Flyer(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Flyer?> {
                return arrayOfNulls(size)
            }
        }

        private val TAG: String = Flyer::class.java.simpleName

        /**
         * Returns CREATOR, looked up by its exact field name through reflection.
         *
         * @return Parcelable.Creator<Flyer>
         */
        @Suppress("unused")
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun getParcelableCreator(): Parcelable.Creator<Flyer> {
            return getCreator()
        }

        /**
         * Reads CREATOR by its exact field name through reflection.
         *
         * @return Parcelable.Creator<Flyer>
         */
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        private fun getCreator(): Parcelable.Creator<Flyer> {
            // get(null) works only because CREATOR is a static field. Renaming the property makes
            // this lookup throw NoSuchFieldException.
            @Suppress("UNCHECKED_CAST")
            val creator = Flyer::class.java.getDeclaredField("CREATOR").get(null) as Parcelable.Creator<Flyer>
            Log.d(getTag(), "Parcelable.Creator $creator")
            return creator
        }

        /*
         * logging
         */
        private fun getTag(): String {
            return TAG
        }
    }

}
