/*
 * Holds the promo-code payload as Gson fills it, with each field bound by SerializedName to the
 * JSON key of the same name. PcoiPromoCode.fromResponse turns it into the app model.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import com.google.gson.annotations.SerializedName

/**
 * The two discount fields are nullable here, but they become 0.0 in PcoiPromoCode.
 */
data class PcoiPromoCodeDto(
    @SerializedName("appliedProductInfo") var appliedProductInfo: List<AppliedProductInfoDto>?,
    @SerializedName("codeStatus") var codeStatus: CodeStatus,
    @SerializedName("codeType") var codeType: CodeType,
    @SerializedName("promoCodeValue") var promoCodeValue: String?,
    @SerializedName("promoDiscountPercentage") var promoDiscountPercentage: Double?,
    @SerializedName("promoDiscountValue") var promoDiscountValue: Double?,
    @SerializedName("promoFlow") var promoFlow: PromoFlow?,
    @SerializedName("promoPoints") var promoPoints: Int?,
    @SerializedName("promoProv") var promoProv: PromoProv?,
    @SerializedName("refererAccountNo") var refererAccountNo: String?
)
