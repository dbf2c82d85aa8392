package com.allelin.pcoptimum.android.app.model.pcoi.account

import com.google.gson.annotations.SerializedName
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import io.realm.RealmObject

/**
 * Subscription term of a [PcoiAccount] (written from its callers: PcoiAccount reads startDate/endDate,
 * the account settings read status, e.g. "Discontinue").
 */
@AllOpenAnnotation
open class SubscriptionInfo(
    @SerializedName("startDate")
    var startDate: String = "",
    @SerializedName("endDate")
    var endDate: String = "",
    @SerializedName("status")
    var status: String = ""
) : RealmObject()
