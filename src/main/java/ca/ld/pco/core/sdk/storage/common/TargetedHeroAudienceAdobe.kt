/*
 * Holds one Gson-mapped audience entry as a value and a name. Equality and hashing use both
 * strings. Instances with the same pair are interchangeable in collections and comparisons.
 */
package ca.ld.pco.core.sdk.storage.common

import com.google.gson.annotations.SerializedName

class TargetedHeroAudienceAdobe(
        @SerializedName("value") val value: String,
        @SerializedName("name") val name: String
) {

    /**
     * Both fields are non-null, so they are compared with != directly, and any subclass instance
     * is never equal because javaClass must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as TargetedHeroAudienceAdobe
        if (value != other.value) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString() = "TargetedHeroAudienceAdobe(value=$value, name=$name)"
}
