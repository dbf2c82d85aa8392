package com.allelin.pcoptimum.android.app.model.pcoi.account

import com.google.gson.annotations.SerializedName
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import io.realm.RealmObject

/**
 * This Model holds info related to an Address
 *
 * A Usage example:
 *
 *     val address = Address(
 *         addressType = "Permanent",
 *         addressLine1 = "123",
 *         addressLine2 = "abc street",
 *         city = "toronto",
 *         province = "ontario",
 *         country = "toronto",
 *         postalCode = "m1M1m1"
 *     )
 *
 *
 * @property [addressType] the address type
 * @property [addressLine1] the Address line 1
 * @property [addressLine2] the Address line 2
 * @property [city] the city
 * @property [province] the province
 * @property [country] the country
 * @property [postalCode] the postal code
 */

@AllOpenAnnotation
open class Address(
    @SerializedName("addressType")
    var addressType: String = "",
    @SerializedName("addressLine1")
    var addressLine1: String = "",
    @SerializedName("addressLine2")
    var addressLine2: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("province")
    var province: String = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("postalCode")
    var postalCode: String = ""
): RealmObject()
