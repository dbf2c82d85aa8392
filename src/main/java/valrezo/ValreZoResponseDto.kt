/*
 * Gson-mapped response holding error and success lists, with hand-written equals, hashCode and
 * toString that compare, hash and print both lists.
 */
package valrezo

import com.google.gson.annotations.SerializedName

class ValreZoResponseDto {
    /**
     * If the JSON lacks this key or the field is never set, reading it throws
     * UninitializedPropertyAccessException, including inside equals, hashCode and toString.
     */
    @SerializedName("error")
    lateinit var error: List<ValreZoErrorDto>

    @SerializedName("success")
    lateinit var success: List<ValreZoSuccessDto>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValreZoResponseDto) return false

        if (error != other.error) return false
        if (success != other.success) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        // The 31 multiplier mixes both list hashes so instances that are equal by equals get equal
        // codes.
        result = 31 * result + success.hashCode()
        return result
    }

    override fun toString(): String {
        return "ValreZoResponseDto(error=$error, success=$success)"
    }
}
