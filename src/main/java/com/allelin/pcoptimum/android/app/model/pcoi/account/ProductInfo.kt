/*
 * Stores one product's purchase terms as a Realm object mapped from JSON keys. It pairs a fee and
 * its tax as separate doubles with text fields for plan, consent, codes and start date.
 */
package com.allelin.pcoptimum.android.app.model.pcoi.account

import io.realm.RealmObject
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 * subscriptionStartDate stays a raw string and is never parsed here.
 */
@AllOpenAnnotation
open class ProductInfo(
    @SerializedName("productType") var productType: String = "",
    @SerializedName("productDesc") var productDesc: String = "",
    @SerializedName("ratePlanType") var ratePlanType: String = "",
    @SerializedName("productFee") var productFee: Double = 0.0,
    @SerializedName("productFeeTax") var productFeeTax: Double = 0.0,
    @SerializedName("termCondition") var termCondition: String = "",
    @SerializedName("marketingCASL") var marketingCASL: String = "",
    @SerializedName("mfaCode") var mfaCode: String = "",
    @SerializedName("refererAccountNo") var refererAccountNo: String = "",
    @SerializedName("promoteCode") var promoteCode: String = "",
    @SerializedName("subscriptionStartDate") var subscriptionStartDate: String = "",
    @SerializedName("freeMonths") var freeMonths: Int = 0
    ): RealmObject()
