/*
 * Describes one product feature as a Realm object filled from JSON by its @SerializedName keys. It
 * carries both a money amount and a points count, and each field defaults to empty or zero.
 */
package com.allelin.pcoptimum.android.app.model.pcoi.account

import io.realm.RealmObject
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import com.google.gson.annotations.SerializedName

@AllOpenAnnotation
open class ProductFeatureList(
    @SerializedName("productFeatureName") var productFeatureName: String = "",
    @SerializedName("productFeatureMoneyType") var productFeatureMoneyType: String = "",
    @SerializedName("productFeatureDescription") var productFeatureDescription: String = "",
    @SerializedName("productFeatureMoney") var productFeatureMoney: Double = 0.0,
    @SerializedName("productFeaturePoints") var productFeaturePoints: Int = 0
    ): RealmObject()
