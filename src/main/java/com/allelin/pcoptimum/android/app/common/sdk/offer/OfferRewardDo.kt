/*
 * Holds an offer's reward as optional text, numeric value, unit and accelerator mode. Hand-written
 * equality, hashing and string form cover all four properties. The nested enum lists the unit
 * kinds a value can be expressed in.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

class OfferRewardDo
constructor(
    val rewardText: String?,
    val value: Int?,
    val units: RewardUnit?,
    val pcfAccelerator: OfferMode?
) {
    // A null units property means no unit was given, which is separate from any of these
    // constants.
    enum class RewardUnit {
        POINTS,
        DOLLARS_OFF,
        PERCENT_OFF,
        POINTS_MULTIPLIER,
        DOLLARS_FLAT,
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OfferRewardDo) return false

        if (rewardText != other.rewardText) return false
        if (value != other.value) return false
        if (units != other.units) return false
        if (pcfAccelerator != other.pcfAccelerator) return false

        return true
    }

    override fun hashCode(): Int {
        // The fold starts from rewardText's hash, or 0 when it is null. An instance with all four
        // properties null therefore hashes to 0.
        var result = rewardText?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (units?.hashCode() ?: 0)
        result = 31 * result + (pcfAccelerator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfferRewardDo(rewardText=$rewardText, value=$value, units=$units" +
            ", pcfAccelerator=$pcfAccelerator" +
            ")"
    }
}
