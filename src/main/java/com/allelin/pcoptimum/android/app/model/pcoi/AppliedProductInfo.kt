/*
 * Typed counterpart of AppliedProductInfoDto: marketing consent is a Boolean and the start date a
 * Date, not the DTO's Y/N enum and raw String.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import java.util.Date

data class AppliedProductInfo(
    val productType : String,
    val ratePlanType : String,
    val freeMonths : Int?,
    val marketingCasl : Boolean,
    val mfaCode: String?,
    val productDesc: String?,
    val productFee: Int?,
    val promoteCode: String?,
    val refererAccountNo: String?,
    val subscriptionStartDate: Date?,
    val termCondition: String?
)
