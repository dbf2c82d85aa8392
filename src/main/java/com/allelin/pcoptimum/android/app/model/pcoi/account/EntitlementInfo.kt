package com.allelin.pcoptimum.android.app.model.pcoi.account

import com.google.gson.annotations.SerializedName
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import io.realm.RealmObject

/**
 * This Model holds info related to an Entitlement info
 *
 * A Usage example:
 *
 *     val entitlementInfo = EntitlementInfo(
 *         channel = "optimumWallet",
 *         name = "offerTermsAccepted",
 *         value = "False"
 *     )
 *
 *
 * @property [channel] the channel
 * @property [name] the name
 * @property [value] the value
 */

@AllOpenAnnotation
open class EntitlementInfo(
    @SerializedName("channel")
    var channel: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("value")
    var value: String = ""
): RealmObject()
