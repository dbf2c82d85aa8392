/*
 * Builds the PCF claim body: memberId and pcfAccountId are the serialized fields, while
 * lastFourDigits, lastName and dob are plain constructor parameters used once in init to derive
 * pcfAccountId.
 */
package com.allelin.pcoptimum.android.app.api.conversion

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.google.gson.annotations.SerializedName
import app.crypto.DigestCodec

open class PcfClaimRequest (
    @SerializedName(value = "memberId") val memberId: String,
    lastFourDigits: String,
    lastName: String,
    dob: Date?
) {
    @Suppress("unused")
    @SerializedName(value = "pcfAccountId") var pcfAccountId : String? = null

    init {
        if (dob != null) {
            val yyyymmdd = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(dob)
            // With a null dob the id stays null. For lastFourDigits "1234" and lastName "abc", the
            // input is "PCF", then eight date digits, then "1234ABC". Locale.ENGLISH keeps the
            // digits and the casing independent of the device locale.
            pcfAccountId = DigestCodec.sha256Hex(
                "PCF" + yyyymmdd + lastFourDigits + lastName.uppercase(Locale.ENGLISH), false)
        }
    }
}
