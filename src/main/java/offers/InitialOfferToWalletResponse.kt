/*
 * Gson-filled reply holding a success list and an error list. success defaults to an empty list
 * and has a private setter, so outside code can only read what Gson wrote.
 */
package offers

import com.google.gson.annotations.SerializedName

class InitialOfferToWalletResponse {
    @SerializedName("error")
    private var errors: List<Any?>? = null

    @SerializedName("success")
    var success: List<Any?> = emptyList()
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialOfferToWalletResponse) return false

        if (errors != other.errors) return false
        if (success != other.success) return false

        return true
    }

    override fun hashCode(): Int {
        // errors is nullable; hashCode on a null Any? yields 0, so a missing error field still
        // hashes.
        var result = errors.hashCode()
        result = 31 * result + success.hashCode()
        return result
    }

    override fun toString(): String {
        return "InitialOfferToWalletModel(error=$errors, success=$success)"
    }
}
