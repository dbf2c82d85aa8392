/*
 * Holds one feature flag read from JSON by Gson, with an on/off state, an optional variant and a
 * tile type. The setters are private, so values are filled in only during deserialization. The
 * variant arrives as the JSON string "0", "1" or "2" and maps to an enum constant. Equality and
 * hashing use all three fields.
 */
package ca.ld.pco.core.sdk.storage.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class FeatureFlag {

    @SerializedName("active")
    var isActive: Boolean = false; private set

    // Falls back to "flyerDealsVariant" when "variant" is absent
    @SerializedName(value = "variant", alternate = ["flyerDealsVariant"])
    var variant: Variant? = null; private set

    /**
     * Private and without a getter, so it is read only by equals, hashCode and toString.
     */
    @SerializedName("tileType")
    private var tileType: Int = 0

    /**
     * Compares javaClass instead of using an is-check, so an instance of any subclass never equals
     * a FeatureFlag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as FeatureFlag
        if (isActive != other.isActive) return false
        if (variant != other.variant) return false
        if (tileType != other.tileType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (isActive) 1 else 0
        result = 31 * result + (variant?.hashCode() ?: 0)
        result = 31 * result + tileType.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeatureFlag(isActive=$isActive, variant=$variant, tileType=$tileType)"
    }

    @Keep
    enum class Variant {
        @SerializedName("0")
        NOTHING,

        @SerializedName("1")
        SOMETHING,

        @SerializedName("2")
        EVERYTHING
    }
}
