/*
 * Gson target for an offer reward: every field starts null and has a private setter, so only
 * Gson's reflective field writes fill it. Value-based equals and hashCode let instances be
 * compared and hashed.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

class OfferReward {
    @SerializedName("rewardText")
    var rewardText: String? = null
        private set

    @SerializedName("value")
    var value: Int? = null
        private set

    @SerializedName("units")
    var units: String? = null
        private set

    @SerializedName("pcfAccelerator")
    var pcfAccelerator: PcfAcceleratorDto? = null
        private set

    /**
     * Compares all four fields by value; two instances with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferReward) return false

        if (rewardText != other.rewardText) return false
        if (value != other.value) return false
        if (units != other.units) return false
        if (pcfAccelerator != other.pcfAccelerator) return false

        return true
    }

    /**
     * Null fields add 0, and the fields are folded with multiplier 31 in the same order equals
     * checks them.
     */
    override fun hashCode(): Int {
        var result = rewardText?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (units?.hashCode() ?: 0)
        result = 31 * result + (pcfAccelerator?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed label reads OfferRewardDto, not the class name.
     */
    override fun toString(): String {
        return "OfferRewardDto(" +
                "rewardText=$rewardText, " +
                "value=$value, " +
                "units=$units, " +
                "pcfAccelerator=$pcfAccelerator" +
                ")"
    }
}
