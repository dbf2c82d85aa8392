package com.allelin.pcoptimum.android.app.model.pcoi.account

import com.google.gson.annotations.SerializedName
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import io.realm.RealmObject

/**
 * This Model holds info related to a Payment Method Info
 *
 * A Usage example:
 *
 *     val paymentMethodInfo = PaymentMethodInfo(
 *         nameOnCard = "fName lName",
 *         cardMaskedNumber = "############61**",
 *         expiryDate = "10/27",
 *         cardType = "MASTERCARD"
 *     )
 *
 *
 * @property [nameOnCard] the name of the card Owner
 * @property [cardMaskedNumber] the masked card number
 * @property [expiryDate] the expiry date
 * @property [cardType] the card type
 */

@AllOpenAnnotation
open class PaymentMethodInfo(
    @SerializedName("nameOnCard")
    var nameOnCard: String = "",
    @SerializedName("cardMaskedNumber")
    var cardMaskedNumber: String = "",
    @SerializedName("expiryDate")
    var expiryDate: String = "",
    @SerializedName("cardType")
    var cardType: String = "",
    @SerializedName("pmId")
    var pmId: String = "",
    @SerializedName("pmType")
    var pmType: String = "",
) : RealmObject()
