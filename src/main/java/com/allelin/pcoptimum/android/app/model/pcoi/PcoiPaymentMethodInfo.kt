/*
 * Gson-mapped card details. Three required strings are filled by reflection through their
 * @SerializedName keys because the setters are private, and equality, hashing and toString cover
 * all three.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import com.google.gson.annotations.SerializedName

class PcoiPaymentMethodInfo {
    /**
     * lateinit with no default: a missing JSON key leaves the property unset, and a later read
     * throws UninitializedPropertyAccessException.
     */
    @SerializedName("nameOnCard")
    lateinit var nameOnCard : String
        private set

    @SerializedName("cardMaskedNumber")
    lateinit var cardMaskedNumber : String
        private set

    @SerializedName("expiryDate")
    lateinit var expiryDate : String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PcoiPaymentMethodInfo) return false

        if (nameOnCard != other.nameOnCard) return false
        if (cardMaskedNumber != other.cardMaskedNumber) return false
        if (expiryDate != other.expiryDate) return false

        return true
    }

    /**
     * Seeds with the name's hash, then folds in the masked number and the expiry, multiplying by
     * 31 before each addition.
     */
    override fun hashCode(): Int {
        var result = nameOnCard.hashCode()
        result = 31 * result + cardMaskedNumber.hashCode()
        result = 31 * result + expiryDate.hashCode()
        return result
    }

    /**
     * Prints the card number exactly as the masked string received.
     */
    override fun toString(): String {
        return "PcoiPaymentMethodInfo(nameOnCard=$nameOnCard, cardMaskedNumber=$cardMaskedNumber, expiryDate=$expiryDate)"
    }


}
