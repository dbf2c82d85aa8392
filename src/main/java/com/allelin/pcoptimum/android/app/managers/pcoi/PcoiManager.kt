/*
 * Declares the subscription flow's state and actions. Observable properties expose account, status
 * and dashboard state. Methods that return a Subscription start work and give the caller a handle
 * to unsubscribe. Methods that return an Observable answer one request each. The address helpers
 * split into synchronous getters that read from a PcoiSubscriptionInfo and save calls that take
 * form state.
 */
package com.allelin.pcoptimum.android.app.managers.pcoi

import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiCreateSubscriptionResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPageInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPromoCodeDto
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAccountInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAddress
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPaymentMethod
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPreviewPostResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionProductInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatus
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatusDto
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiUpdateAccountResponse
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiAddressState
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiMaintenancePageDto
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiValuePropsDto
import rx.Observable
import rx.Subscription

interface PcoiManager {

    /**
     * accountDashboardInfo and subscriptionId are typed as nullable, so their subscribers must
     * handle null emissions. The other streams are declared non-null.
     */
    val accountDashboardInfo: Observable<PcoiMaintenancePageDto?>
    val accountInfo: Observable<PcoiAccount>
    val isReEnrolmentRequired: Observable<Boolean>
    val refId: Observable<String>
    val subscriptionId: Observable<String?>
    val subscriptionInfo: Observable<PcoiSubscriptionInfo>
    val subscriptionStatus: Observable<PcoiSubscriptionStatus>
    /**
     * These two streams carry the ApiResult wrapper, so subscribers can see failures. accountInfo
     * and subscriptionStatus cannot carry failures as values because of their plain types.
     */
    val accountResult: Observable<ApiResult<PcoiAccount>>
    val subscriptionStatusResult: Observable<ApiResult<PcoiSubscriptionStatusDto>>

    fun applyReferralId(refId: String): Subscription
    fun getPageInfo(pageName: String): Observable<PcoiPageInfo>
    fun refreshSubscriptionInfo(): Subscription
    fun resetSubscription(): Subscription
    /**
     * createNewSubscriptionInfo is a flag the caller chooses, and the three strings are contact
     * fields sent with it.
     */
    fun updateSubscriptionInfo(
        createNewSubscriptionInfo: Boolean,
        phoneNumber: String,
        firstName: String,
        lastName: String
    ): Subscription
    /**
     * Emits a nullable DTO instead of an ApiResult, so subscribers must handle a null emission.
     */
    fun applyPromoCode(promoCode: String): Observable<PcoiPromoCodeDto?>
    fun checkReEnrolment(isReEnrolment: Boolean): Observable<Boolean>
    fun getReEnrolmentPage(isReEnrolment: Boolean): Observable<PcoiValuePropsDto?>
    /**
     * Update needs an existing subscriptionId and returns the account-update response type. Create
     * takes no id and returns a creation response. Both wrap their results in ApiResult.
     */
    fun updateSubscription(
        subscriptionId: String,
        paymentMethod: PcoiSubscriptionPaymentMethod,
        accountInfo: PcoiSubscriptionAccountInfo,
        productInfo: PcoiSubscriptionProductInfo
    ): Observable<ApiResult<PcoiUpdateAccountResponse>>
    fun createSubscription(
        paymentMethod: PcoiSubscriptionPaymentMethod,
        accountInfo: PcoiSubscriptionAccountInfo,
        productInfo: PcoiSubscriptionProductInfo
    ): Observable<ApiResult<PcoiCreateSubscriptionResponse>>
    /**
     * Unlike create and update, the payment method may be null here, and the result is a bare,
     * nullable response with no ApiResult wrapper.
     */
    fun previewSubscription(
        paymentMethod: PcoiSubscriptionPaymentMethod?,
        accountInfo: PcoiSubscriptionAccountInfo,
        productInfo: PcoiSubscriptionProductInfo
    ): Observable<PcoiSubscriptionPreviewPostResponse?>
    // addresses
    fun getBillingAddress(subscriptionInfo: PcoiSubscriptionInfo): PcoiSubscriptionAddress
    /**
     * Both getters return an address directly from the given subscription info, with no
     * Observable, so they involve no asynchronous work.
     */
    fun getShippingAddress(subscriptionInfo: PcoiSubscriptionInfo): PcoiSubscriptionAddress
    fun saveShippingAddress(shippingAddress: PcoiAddressState): Subscription
    fun saveBillingAddress(billingAddress: PcoiAddressState): Subscription
}
