/*
 * Stores one Realm record holding a status string and an amount, with the primary key defaulting
 * to a fixed id.
 */
package com.allelin.pcoptimum.android.app.model

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Locale

@Keep
open class BrivoVanTravelInfo(
    @PrimaryKey open var id: String = ID,
    open var status: String = "",
    open var amount: Int = 0
) : RealmObject() {
    enum class Status {
        AVAILABLE,
        USED,
        NA
    }

    /**
     * Uppercases status before matching, so "used" gives USED; blank or unrecognised text makes
     * valueOf throw, and runCatching turns that into NA.
     */
    val statusEnum: BrivoVanTravelInfo.Status get() = status?.let { runCatching { Status.valueOf(it.uppercase(Locale.ROOT)) }.getOrNull() } ?: Status.NA

    companion object {
        const val ID = "BrivoVanTravelInfo"
    }
}
