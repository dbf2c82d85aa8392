/*
 * Realm-persisted payment card details (type, number, name on card), kept as strings that default
 * to empty and read through plain getters.
 */
package com.allelin.pcoptimum.android.app.model

import io.realm.RealmObject

open class BrivoVanPaymentInfo(
    private var id: String = ID,

    private var cardType: String = "",

    private var cardNumber: String = "",

    private var nameOnCard: String = ""
) : RealmObject() {
    companion object {
        const val ID = "BrivoVanPaymentInfo"
    }

    fun getCardNumber(): String = cardNumber
    fun getCardType(): String = cardType
    fun getNameOnCard(): String = nameOnCard
}
