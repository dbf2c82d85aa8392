/*
 * Turns checkout screen events into promo UI states and creates the subscription.
 * checkoutTransformer splits one shared event stream into branches. The pricing branches read the
 * stored subscription info once, build the payment method, account info and product info, and ask
 * the repository for a price preview. startPromoEnrollment builds the same request for
 * createSubscription, looking the promo code up again first. productInfo chooses the rate plan
 * from the promo code's type and free months.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import app.auth.TokenManager
import app.util2.ApiDateFormat
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.pcoi.CodeStatus
import com.allelin.pcoptimum.android.app.model.pcoi.CodeType
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiCreateSubscriptionResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPromoCode
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPromoCodeDto
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAccountInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPaymentMethod
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPreviewPostResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionProductInfo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import rx.Observable
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

/**
 * Checkout processor of the membership sign-up (the checkout screen's PcoiSubscriptionCheckoutViewModel
 * holds it as its processHolder). Written from its callers: checkoutTransformer turns the
 * screen's PcoiEvents into PcoiPromoUiStates (page copy, price preview with or without a promo
 * code, promo validation, terms box), and startPromoEnrollment creates the subscription from the
 * stored subscription info.
 */
class PcoiCheckoutFlow(
    private val repository: PcoiManager,
    private val tokenManager: TokenManager,
    private val resourceLoader: AndroidResourceLoader
) {

    /**
     * publish shares one upstream subscription among all branches, so each ofType filter sees the
     * same events. Page info uses take(1), so each event yields one state. The preview branches
     * use switchMap, so a newer event drops the pending response and an older price cannot land
     * after a newer one.
     */
    val checkoutTransformer: Observable.Transformer<PcoiEvent, PcoiPromoUiState> =
        Observable.Transformer { events ->
            events.publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(PcoiEvent.TermsAndConditionsStateChanged::class.java)
                            .map { PcoiPromoUiState.TermsAndConditionsStateChanged(it.isChecked) },
                        shared.ofType(PcoiEvent.PromoCodeLoadingState::class.java)
                            .map { PcoiPromoUiState.PromoCodeLoadingState(it.promoCode) },
                        shared.ofType(PcoiEvent.Reset::class.java).map { PcoiPromoUiState.PromoCodeCleared },
                        shared.ofType(PcoiEvent.PageInfoUpdated::class.java).flatMap { event ->
                            repository.getPageInfo(event.page.pageName).take(1).map { page ->
                                PcoiPromoUiState.PageInfoUpdated(
                                    promoCodeCtaText = page?.promoCodeCtaText.orEmpty(),
                                    promoCode = page?.promoCode.orEmpty()
                                )
                            }
                        },
                        shared.ofType(PcoiEvent.InitialSubscriptionPreview::class.java).switchMap { event ->
                            preview(null).map { response ->
                                response?.let { toInitialPreview(it, event.isReEnrolment) }
                                    ?: PcoiPromoUiState.PromoCodeRemoved
                            }
                        },
                        shared.ofType(PcoiEvent.PromoCodeUpdated::class.java).switchMap { event ->
                            repository.applyPromoCode(event.promoCode).flatMap { promo ->
                                if (promo != null && promo.codeStatus == CodeStatus.Valid) {
                                    // A valid code triggers a second preview that includes the
                                    // promo. toPromoApplied still reports the code as invalid if
                                    // that preview returns null.
                                    preview(promo).map { response -> toPromoApplied(event.promoCode, promo, response) }
                                } else {
                                    // A null lookup or any status other than Valid gives the
                                    // invalid state without a preview request.
                                    Observable.just(invalidPromo(event.promoCode))
                                }
                            }
                        }
                    )
                )
            }
        }

    /**
     * Creates the subscription with the stored subscription info (payment reference, names,
     * addresses) and the promo code, if any; emits the result with the validated promo code.
     */
    fun startPromoEnrollment(
        isReEnrolment: Boolean,
        promoCode: String
    ): Observable<Pair<ApiResult<PcoiCreateSubscriptionResponse>, PcoiPromoCode?>> {
        // An empty code skips the lookup and emits null. productInfo then picks STANDARD with 0
        // free months. Otherwise only the first lookup result is used.
        val promo: Observable<PcoiPromoCodeDto?> =
            if (promoCode.isEmpty()) Observable.just(null) else repository.applyPromoCode(promoCode).take(1)
        // The order is promo lookup, then one read of subscription info, then creation. The result
        // is paired with a PcoiPromoCode built from the DTO, or with null when no code was given.
        return promo.flatMap { promoDto ->
            repository.subscriptionInfo.take(1).flatMap { info ->
                repository.createSubscription(
                    PcoiSubscriptionPaymentMethod(info.zuoraRefId),
                    accountInfo(info),
                    productInfo(promoDto, isReEnrolment)
                )
            }.map { result -> result to promoDto?.let { PcoiPromoCode.fromResponse(it) } }
        }
    }

    /**
     * isReEnrolment is always false here, so every preview request carries today's date as the
     * start date.
     */
    private fun preview(promo: PcoiPromoCodeDto?): Observable<PcoiSubscriptionPreviewPostResponse?> =
        repository.subscriptionInfo.take(1).flatMap { info ->
            repository.previewSubscription(
                PcoiSubscriptionPaymentMethod(info.zuoraRefId),
                accountInfo(info),
                productInfo(promo, false)
            )
        }

    /**
     * The phone number keeps only digits, for example "(416) 555-0199" becomes "4165550199".
     * Addresses go billing first, then shipping. The customer reference is the token manager's
     * user id.
     */
    private fun accountInfo(info: PcoiSubscriptionInfo) = PcoiSubscriptionAccountInfo(
        customerAccountRefId = tokenManager.getUserId(),
        firstName = info.firstName,
        lastName = info.lastName,
        phoneNumber = info.phoneNumber.filter { it.isDigit() },
        preferredLanguage = LocaleHelper.languageCode,
        address = listOf(repository.getBillingAddress(info), repository.getShippingAddress(info))
    )

    private fun productInfo(promo: PcoiPromoCodeDto?, isReEnrolment: Boolean): PcoiSubscriptionProductInfo {
        // The value is 0 when there is no promo, no applied product info or an empty list.
        val freeMonths = promo?.appliedProductInfo?.firstOrNull()?.freeMonths ?: 0
        // An MFACode with freeMonths 3 gives THREE_FREE_MONTHS. An MFACode with 1, or even 0,
        // gives FREE_MONTH. Any other code type gives STANDARD, even when it has free months.
        val ratePlan = when {
            promo?.codeType == CodeType.MFACode && freeMonths >= 3 -> PcoiSubscriptionProductInfo.RatePlanType.THREE_FREE_MONTHS
            promo?.codeType == CodeType.MFACode -> PcoiSubscriptionProductInfo.RatePlanType.FREE_MONTH
            else -> PcoiSubscriptionProductInfo.RatePlanType.STANDARD
        }
        // A referAFriendCode sends an empty promoteCode and passes the referral through
        // refererAccountNo. An MFA code fills both mfaCode and promoteCode. The start date is
        // empty for re-enrolment, otherwise today in the ApiDateFormat pattern and the app locale.
        return PcoiSubscriptionProductInfo(
            ratePlanType = ratePlan.ratePlanString,
            promoteCode = if (promo?.codeType == CodeType.referAFriendCode) "" else promo?.promoCodeValue.orEmpty(),
            refererAccountNo = promo?.refererAccountNo.orEmpty(),
            mfaCode = if (promo?.codeType == CodeType.MFACode) promo.promoCodeValue.orEmpty() else "",
            subscriptionStartDate = if (isReEnrolment) "" else
                SimpleDateFormat(ApiDateFormat.yyyy_MM_dd.dateFormat, LocaleHelper.locale).format(Date()),
            freeMonths = freeMonths
        )
    }

    private fun toInitialPreview(response: PcoiSubscriptionPreviewPostResponse, isReEnrolment: Boolean): PcoiPromoUiState {
        val charges = response.chargeDetailInfo
        // billingStartDate also comes from the fee charge, so it is empty when there is no fee
        // line.
        val fee = charges.findFeeCharge()
        // When there is no discount charge, a credit charge is shown instead.
        // showPromoCodeDiscount is true when either exists.
        val discount = charges.findDiscountCharge() ?: charges.findCreditCharge()
        // dueTodayAmount repeats totalAmount.
        return PcoiPromoUiState.InitialStateSubscriptionPreview(
            chargeName = resourceLoader.getString(R.string.pcoi_checkout_membership_fee),
            chargeAmount = money(fee?.chargeAmount),
            promoChargeName = resourceLoader.getString(R.string.pcoi_checkout_promo_discount),
            promoChargeAmount = money(discount?.chargeAmount),
            subTotal = MarkupReplacer.formatCurrency(charges.subTotalAmount, true),
            taxAmount = MarkupReplacer.formatCurrency(charges.taxationAmount, true),
            totalAmount = MarkupReplacer.formatCurrency(charges.totalAmount, true),
            dueTodayAmount = MarkupReplacer.formatCurrency(charges.totalAmount, true),
            showPromoCodeDiscount = discount != null,
            billingStartDate = fee?.getFormattedServiceStartDate().orEmpty(),
            isReEnrolment = isReEnrolment
        )
    }

    /** A charge line's amount (dollars, as the server gives it) as money; a credit keeps its minus sign. */
    private fun money(amount: String?): String = amount?.toDoubleOrNull()?.let {
        (if (it < 0) "-" else "") + MarkupReplacer.formatCurrency(abs(it), true)
    }.orEmpty()

    /**
     * Wraps the preview for a valid code into PromoCodeApplied.
     */
    private fun toPromoApplied(
        promoCode: String,
        promo: PcoiPromoCodeDto,
        response: PcoiSubscriptionPreviewPostResponse?
    ): PcoiPromoUiState {
        // A missing preview after a valid lookup is shown to the user as an invalid code.
        if (response == null) return invalidPromo(promoCode)
        // The cast holds because toInitialPreview returns only InitialStateSubscriptionPreview.
        val preview = toInitialPreview(response, false) as PcoiPromoUiState.InitialStateSubscriptionPreview
        // The MFA flag comes from the lookup's code type, not from the preview.
        return PcoiPromoUiState.PromoCodeApplied(
            promoCode = promoCode,
            chargeName = preview.chargeName,
            chargeAmount = preview.chargeAmount,
            promoChargeName = preview.promoChargeName,
            promoChargeAmount = preview.promoChargeAmount,
            subTotal = preview.subTotal,
            taxAmount = preview.taxAmount,
            totalAmount = preview.totalAmount,
            dueTodayAmount = preview.dueTodayAmount,
            billingStartDate = preview.billingStartDate,
            showPromoCodeDiscount = preview.showPromoCodeDiscount,
            isMfaPromoCode = promo.codeType == CodeType.MFACode,
            isPromoCodeValid = true,
            promoCodeValidationText = resourceLoader.getString(R.string.pcoi_promo_code_applied)
        )
    }

    /**
     * Only the code, the validity flag and the message are set. The other PromoCodeApplied fields
     * keep their declared defaults.
     */
    private fun invalidPromo(promoCode: String) = PcoiPromoUiState.PromoCodeApplied(
        promoCode = promoCode,
        isPromoCodeValid = false,
        promoCodeValidationText = resourceLoader.getString(R.string.pcoi_promo_code_invalid)
    )
}
