package com.allelin.pcoptimum.android.app.model.pcoi.account

import com.google.gson.annotations.SerializedName
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import io.realm.RealmList
import io.realm.RealmObject

/**
 * This Model holds info related to customer
 *
 * A Usage example:
 *
 *     val accountInfo = AccountInfo(
 *         firstName = "FirstName",
 *         lastName = "LastName",
 *         phoneNumber = "PhoneNumber",
 *         preferredLanguage = "Language",
 *         mediaChannel = "PCOptimum",
 *         address = RealmList(mockAccountAddress),
 *         paymentGateway = "Stripe",
 *         billCycleDay = 30
 *     )
 *
 *
 * @property [customerAccountRefId] the customer account id
 * @property [firstName] the first name
 * @property [lastName] the last name
 * @property [phoneNumber] the phone number
 * @property [preferredLanguage] the preferred language
 * @property [mediaChannel] the media channel
 * @property [address] the address object
 * @property [paymentGateway] the payment gateway
 * @property [billCycleDay] the bill cycle day
 */

@AllOpenAnnotation
open class AccountInfo(
    @SerializedName("customerAccountRefId")
    var customerAccountRefId: String = "",
    @SerializedName("firstName")
    var firstName: String = "",
    @SerializedName("lastName")
    var lastName: String = "",
    @SerializedName("phoneNumber")
    var phoneNumber: String = "",
    @SerializedName("preferredLanguage")
    var preferredLanguage: String = "",
    @SerializedName("mediaChannel")
    var mediaChannel: String = "",
    @SerializedName("address")
    var address: RealmList<Address> = RealmList<Address>(),
    @SerializedName("paymentGateway")
    var paymentGateway: String = "",
    @SerializedName("billCycleDay")
    var billCycleDay: Int = 0
): RealmObject() {
    /**
     * Two accounts are equal only when all nine fields match. The address lists are compared with
     * the list's own equals, so the same addresses in a different order make the accounts unequal.
     * A field added to the class has to be added here, in hashCode and in toString together.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj)
            return true
        if (obj !is AccountInfo)
            return false
        if (customerAccountRefId != obj.customerAccountRefId)
            return false
        if (firstName != obj.firstName)
            return false
        if (lastName != obj.lastName)
            return false
        if (phoneNumber != obj.phoneNumber)
            return false
        if (preferredLanguage != obj.preferredLanguage)
            return false
        if (mediaChannel != obj.mediaChannel)
            return false
        if (address != obj.address)
            return false
        if (paymentGateway != obj.paymentGateway)
            return false
        if (billCycleDay != obj.billCycleDay)
            return false
        return true
    }

    /**
     * This uses the same nine fields as equals, so equal accounts always hash alike. Each step
     * computes result = 31 * result + h, and Int overflow wraps silently. An Int field's hashCode
     * is its own value, so billCycleDay 30 adds exactly 30.
     */
    override fun hashCode(): Int {
        var result: Int = customerAccountRefId.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + preferredLanguage.hashCode()
        result = 31 * result + mediaChannel.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + paymentGateway.hashCode()
        result = 31 * result + billCycleDay.hashCode()
        return result
    }

    /**
     * This lists every field in declaration order, and address prints through the list's own
     * toString.
     */
    override fun toString(): String {
        return "AccountInfo(customerAccountRefId=$customerAccountRefId, firstName=$firstName, lastName=$lastName, phoneNumber=$phoneNumber, preferredLanguage=$preferredLanguage, mediaChannel=$mediaChannel, address=$address, paymentGateway=$paymentGateway, billCycleDay=$billCycleDay)"
    }
}
