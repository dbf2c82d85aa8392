package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

/**
 * Representation of an offer subcopy.
 *
 * value: The numeric value, read in the given unit
 * unit: The unit for the value
 */
class OfferSubcopyDto {
    /**
     * Numeric value
     */
    @SerializedName("value")
    var value: Int = 0

    /**
     * Unit
     */
    @SerializedName(value = "unit", alternate = ["units"])
    lateinit var units: String

    /**
     * units is lateinit, so comparing or hashing an instance whose units was never set throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferSubcopyDto) return false

        if (value != other.value) return false
        if (units != other.units) return false

        return true
    }

    /**
     * This uses only value and units, matching equals.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + units.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfferSubcopyDto(value=$value, units=$units)"
    }
}
