/*
 * Describes where a form flow starts: prefilled form data, an optional field set id and title,
 * analytics topic ids and a type. It travels between Android components as a Parcelable.
 * writeToParcel and readFromParcel must use the same order: map size, key and value pairs, field
 * set id, title, topic list, then type ordinal. Factory methods build an entry point for each
 * type, and fromPointEvent prefills transaction data.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

import android.os.Parcel
import android.os.Parcelable
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDo

class EntryPoint(
    val userFormData: Map<String, String> = HashMap(),
    val formFieldSetId: String? = null,
    val titleString: String? = null,
    val analyticsTopicIds: MutableList<String> = ArrayList(),
    val entryPointType: EntryPointType
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so that readFromParcel knows how many key and value pairs follow.
        dest.writeInt(userFormData.size)
        userFormData.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeString(formFieldSetId)
        dest.writeString(titleString)
        dest.writeStringList(analyticsTopicIds)
        // The type is stored by ordinal, so reordering EntryPointType changes how parcels already
        // written are read back.
        dest.writeInt(entryPointType.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntryPoint> {

            override fun createFromParcel(source: Parcel): EntryPoint {
                return readFromParcel(source)
            }

            override fun newArray(size: Int): Array<EntryPoint?> {
                return arrayOfNulls(size)
            }
        }

        fun createContactUs() = EntryPoint(entryPointType = EntryPointType.CONTACT_US)

        fun createPointsInquiry() = EntryPoint(entryPointType = EntryPointType.POINTS_INQUIRY)

        fun createLiveChat() = EntryPoint(entryPointType = EntryPointType.LIVE_CHAT)

        fun fromPointEvent(pointEvent: PointEventDo?): EntryPoint {
            // A null event gives an empty map; otherwise the event's id and date fill the two
            // transaction keys.
            val formData = pointEvent?.let {
                mapOf(
                    "transactionReferenceCode" to it.id,
                    "transactionDate" to it.date
                )
            } ?: mapOf()
            return EntryPoint(
                formData,
                entryPointType = EntryPointType.POINTS_INQUIRY
            )
        }

        fun readFromParcel(source: Parcel): EntryPoint {
            val mapSize = source.readInt()
            val userFormData: MutableMap<String, String> = HashMap(mapSize)
            for (i in 0 until mapSize) {
                // The non-null assertions throw if a key or value reads back as null.
                userFormData[source.readString()!!] = source.readString()!!
            }
            return EntryPoint(
                userFormData,
                source.readString(),
                source.readString(),
                source.createStringArrayList()?.toMutableList() ?: ArrayList(),
                entryPointType = source.readInt().let {
                    // -1 means no type was stored; fall back to points inquiry
                    @Suppress("MagicNumber") val entryPointType = if (it == -1)
                        EntryPointType.POINTS_INQUIRY
                    else
                        EntryPointType.values()[it]
                    entryPointType
                }
            )
        }

    }

}
