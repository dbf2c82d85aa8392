/*
 * Holds the two identifiers returned for a created subscription, with equality, hashing and text
 * form over both.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

class PcoiCreateSubscriptionResponse {
    lateinit var subscriptionAccountId : String
        private set

    /**
     * Private with no accessor, so it is read only within this class, by equals, hashCode and
     * toString.
     */
    private lateinit var customerAccountRefId : String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PcoiCreateSubscriptionResponse) return false

        if (subscriptionAccountId != other.subscriptionAccountId) return false
        if (customerAccountRefId != other.customerAccountRefId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subscriptionAccountId.hashCode()
        result = 31 * result + customerAccountRefId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PcoiCreateSubscriptionResponse(subscriptionAccountId=$subscriptionAccountId, customerAccountRefId=$customerAccountRefId)"
    }


}
