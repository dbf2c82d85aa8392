/*
 * Records a points balance for one month as a Realm object filled from the JSON keys month and
 * balance; the month is kept as a string label.
 */
package com.allelin.pcoptimum.android.app.model.pcoi.account

import io.realm.RealmObject
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import com.google.gson.annotations.SerializedName

@AllOpenAnnotation
open class ProductLoyaltySummary(
    @SerializedName("month") var month: String = "",
    @SerializedName("balance") var balance: Int = 0
    ): RealmObject()
