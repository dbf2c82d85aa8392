/*
 * Stores a subscriber's name, phone number, shipping and billing addresses and a reference id as
 * one Realm object. Each address keeps a province name beside a province index, starting as empty
 * and 0. The nested Country enum supplies the country names a form can offer and maps a chosen
 * name back to its entry.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import io.realm.RealmObject

@AllOpenAnnotation
open class PcoiSubscriptionInfo(
    private var id: String = SUBSCRIPTION_INFO_PRIMARY_KEY,
    var phoneNumber: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var shippingAddress: String = "",
    var shippingAddress2: String = "",
    var shippingCountry: String = "",
    var shippingCity: String = "",
    var shippingProvince: String = "",
    var shippingProvinceIndex: Int = 0,
    var shippingPostalCode: String = "",
    var billingAddress: String = "",
    var billingAddress2: String = "",
    var billingCountry: String = "",
    var billingCity: String = "",
    var billingProvince: String = "",
    var billingProvinceIndex: Int = 0,
    var billingPostalCode: String = "",
    var zuoraRefId: String = ""

) : RealmObject() {

    companion object {
        /**
         * Default for id, so every instance built without an explicit id shares this one value.
         */
        const val SUBSCRIPTION_INFO_PRIMARY_KEY = "pcoi_subscription_info"
    }

    enum class Country(val countryName: String, val countryIsoCode: String) {
        CANADA(countryName = "Canada", countryIsoCode = "CAN"),
        UNITED_STATES(countryName = "United States", countryIsoCode = "USA");

        companion object {
            /**
             * Computed again on each read, in declaration order: Canada, then United States.
             */
            val countryNames: List<String>
                get() = values().map { it.countryName }

            // A one-item list holding only Canada's name
            val defaultCountryNames: List<String>
                get() = listOf(CANADA.countryName)

            /**
             * Matches the display name exactly, so "canada" or "CAN" returns null.
             */
            fun findCountryByName(countryName: String): Country? =
                values().find { it.countryName == countryName }
        }
    }
}
