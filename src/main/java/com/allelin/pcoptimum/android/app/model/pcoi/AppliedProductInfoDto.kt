/*
 * Gson-mapped product details. Every setter is private and there is no constructor argument, so
 * Gson fills each property by reflection from the JSON key named in its @SerializedName. Equality,
 * hashing and toString are written by hand over all eleven fields in the same order.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import com.google.gson.annotations.SerializedName

class AppliedProductInfoDto {

    /**
     * productType and ratePlanType are lateinit with no default. If the JSON lacks either key, the
     * property stays unset, and any later read throws UninitializedPropertyAccessException,
     * including reads made by equals, hashCode or toString.
     */
    @SerializedName("productType")
    lateinit var productType : String
        private set

    @SerializedName("ratePlanType")
    lateinit var ratePlanType : String
        private set

    @SerializedName("freeMonths")
    var freeMonths : Int? = null
        private set

    /**
     * The JSON key is upper-case marketingCASL, and Gson matches its value to the AntiSpamLaw
     * constant names Y and N.
     */
    @SerializedName("marketingCASL")
    var marketingCasl : AntiSpamLaw? = null
        private set

    @SerializedName("mfaCode")
    var mfaCode: String? = null
        private set

    @SerializedName("productDesc")
    var productDesc: String? = null
        private set

    @SerializedName("productFee")
    var productFee: Int? = null
        private set

    @SerializedName("promoteCode")
    var promoteCode: String? = null
        private set

    @SerializedName("refererAccountNo")
    var refererAccountNo: String? = null
        private set

    /**
     * Kept as the raw JSON string; nothing here parses it into a Date.
     */
    @SerializedName("subscriptionStartDate")
    var subscriptionStartDate: String? = null
        private set

    @SerializedName("termCondition")
    var termCondition: String? = null
        private set

    /**
     * Two DTOs are equal only when all eleven fields match. Nullable fields compare null to null
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppliedProductInfoDto) return false

        if (productType != other.productType) return false
        if (ratePlanType != other.ratePlanType) return false
        if (freeMonths != other.freeMonths) return false
        if (marketingCasl != other.marketingCasl) return false
        if (mfaCode != other.mfaCode) return false
        if (productDesc != other.productDesc) return false
        if (productFee != other.productFee) return false
        if (promoteCode != other.promoteCode) return false
        if (refererAccountNo != other.refererAccountNo) return false
        if (subscriptionStartDate != other.subscriptionStartDate) return false
        if (termCondition != other.termCondition) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with an absent
     * optional adding 0. For example, if productType hashes to 1 and ratePlanType to 2, the value
     * after ratePlanType is 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = productType.hashCode()
        result = 31 * result + ratePlanType.hashCode()
        result = 31 * result + (freeMonths?.hashCode() ?: 0)
        result = 31 * result + (marketingCasl?.hashCode() ?: 0)
        result = 31 * result + (mfaCode?.hashCode() ?: 0)
        result = 31 * result + (productDesc?.hashCode() ?: 0)
        result = 31 * result + (productFee?.hashCode() ?: 0)
        result = 31 * result + (promoteCode?.hashCode() ?: 0)
        result = 31 * result + (refererAccountNo?.hashCode() ?: 0)
        result = 31 * result + (subscriptionStartDate?.hashCode() ?: 0)
        result = 31 * result + (termCondition?.hashCode() ?: 0)
        return result
    }

    /**
     * Interpolates every field, including the two lateinit ones, so it throws if either is unset.
     */
    override fun toString(): String {
        return "AppliedProductInfoDto(productType=$productType, ratePlanType=$ratePlanType, freeMonths=$freeMonths, marketingCasl=$marketingCasl, mfaCode=$mfaCode, productDesc=$productDesc, productFee=$productFee, promoteCode=$promoteCode, refererAccountNo=$refererAccountNo, subscriptionStartDate=$subscriptionStartDate, termCondition=$termCondition)"
    }


}
