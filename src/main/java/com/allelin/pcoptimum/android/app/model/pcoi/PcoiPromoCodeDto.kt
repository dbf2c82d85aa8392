package com.allelin.pcoptimum.android.app.model.pcoi

import kb.c_2

/**
 * The discount fields are nullable here. PcoiPromoCode.fromResponse maps a missing value to 0.0.
 */
data class PcoiPromoCodeDto(
    @c_2("appliedProductInfo") var appliedProductInfo: List<AppliedProductInfoDto>?,
    @c_2("codeStatus") var codeStatus: CodeStatus,
    @c_2("codeType") var codeType: CodeType,
    @c_2("promoCodeValue") var promoCodeValue: String?,
    @c_2("promoDiscountPercentage") var promoDiscountPercentage: Double?,
    @c_2("promoDiscountValue") var promoDiscountValue: Double?,
    @c_2("promoFlow") var promoFlow: PromoFlow?,
    @c_2("promoPoints") var promoPoints: Int?,
    @c_2("promoProv") var promoProv: PromoProv?,
    @c_2("refererAccountNo") var refererAccountNo: String?
)
