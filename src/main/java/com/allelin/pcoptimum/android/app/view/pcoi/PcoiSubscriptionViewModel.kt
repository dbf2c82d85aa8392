/*
 * Drives the subscription payment form. start composes the form event stream with
 * processHolder.rootFlow, folds each FormUpdate through CheckoutReducer into
 * PcoiSubscriptionInfoState and posts the result to state; it then sends the page's opening event
 * and loads billing data. loadPage either resubmits the cached account (UPDATE) or hands the
 * referral id to the manager. One-shot outcomes (payment reset, encoded params, cancellation)
 * reach the screen through navigation. Subscriptions are bound to this view model with
 * detachViewModel, and cancelRequest removes whichever id startRequest last stored.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.service.AccountRepository
import app.subscription.SubscriptionViewModel
import app.ui.view.asLiveData
import app.ui.view.detachViewModel
import rx.android.schedulers.AndroidSchedulers
import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager
import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAccountInfo
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionAddress
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionPaymentMethod
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionProductInfo
import com.allelin.pcoptimum.android.app.model.pcoi.account.AccountInfo
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount
import com.allelin.pcoptimum.android.app.model.pcoi.account.ProductInfo
import com.allelin.pcoptimum.android.app.utils.SingleEventLiveData
import rx.Observable
import rx.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicReference

/**
 * Form updates are folded into PcoiSubscriptionInfoState, and one-shot payment events go out through
 * navigation.
 */
class PcoiSubscriptionViewModel constructor(
    private val subscriptionRepository: PcoiManager,
    private val accountRepository: AccountRepository,
    private val processHolder: PcoiSubscriptionViewModelFactory,
    private val activeNetworkRequestManager: ActiveNetworkRequestManager
) : SubscriptionViewModel() {

    /**
     * A PublishSubject only delivers to subscribers present at emission, so events pushed before
     * start composes it are lost.
     */
    private val events = PublishSubject.create<PcoiFormEvent>()
    private val mutableState = MutableLiveData<PcoiSubscriptionInfoState>()

    val state: LiveData<PcoiSubscriptionInfoState> = mutableState.asLiveData()

    private val mutableNavigation = SingleEventLiveData<PcoiPaymentEvent>()
    val navigation: LiveData<PcoiPaymentEvent> = mutableNavigation.asLiveData()

    /**
     * Holds the id registered by the latest startRequest; the AtomicReference gives get and set a
     * single shared value across threads.
     */
    private val requestId = AtomicReference("")

    /**
     * UPDATE resubmits the cached account under refId, while SUBSCRIBE and RE_ENROL only pass
     * refId to applyReferralId.
     */
    fun loadPage(refId: String, pageType: PageType) {
        if (pageType == PageType.UPDATE) fetchAccount(refId)
        else subscriptionRepository.applyReferralId(refId).detachViewModel(this)
    }

    fun cancelRequest() {
        val currentReqId = requestId.get()
        activeNetworkRequestManager.removeRequest(currentReqId)
    }

    fun startRequest() {
        requestId.set(activeNetworkRequestManager.addRequest())
    }

    /**
     * Only a successful result emits PaymentReset; a failed one produces no event.
     */
    private fun onRequestResult(result: ApiResult<*>) {
        if (result.isSuccessful) mutableNavigation.setValue(PcoiPaymentEvent.PaymentReset)
    }

    fun start(pageType: PageType) {
        // Each FormUpdate from the root flow is reduced onto the previous state, starting from a
        // default PcoiSubscriptionInfoState. Every resulting state is posted to state.
        val sideEffectListener = events.compose(processHolder.rootFlow)
        val reducer = CheckoutReducer.reducer
        val initialState = PcoiSubscriptionInfoState()
        val onNext: (PcoiSubscriptionInfoState) -> Unit = { state: PcoiSubscriptionInfoState -> postState(state) }

        // scan emits initialState first and then one state per update, so updates u1 and u2 give
        // initialState, reducer(initialState, u1), then reducer of that result with u2.
        val subscription = sideEffectListener.scan(initialState) { m1: PcoiSubscriptionInfoState,
               update: FormUpdate ->

            reducer(m1, update)
        }
            .subscribe(onNext)

        subscription.detachViewModel(this)

        // Runs after the scan subscription exists, so the page event passes through the live flow
        // instead of being dropped.
        emitPaymentDetailsEvent(pageType)

        loadBillingAddress()
    }

    /**
     * UPDATE and null emit no page event.
     */
    private fun emitPaymentDetailsEvent(pageType: PageType?) {
        when (pageType) {
            PageType.SUBSCRIBE -> events.onNext(PcoiFormEvent.PageInfoUpdated(PcoiFormEvent.PcoiPage.PAYMENT_DETAILS))
            PageType.RE_ENROL -> events.onNext(PcoiFormEvent.PageInfoUpdated(PcoiFormEvent.PcoiPage.RE_ENROLMENT_PAYMENT_DETAILS))
            else -> Unit
        }
    }

    /**
     * Null top-level fields become "" or 0, and a missing address list becomes an empty list.
     */
    private fun mapAccountInfo(accountInfo: AccountInfo?): PcoiSubscriptionAccountInfo {
        return PcoiSubscriptionAccountInfo(
            customerAccountRefId = accountInfo?.customerAccountRefId ?: "",
            firstName = accountInfo?.firstName ?: "",
            lastName = accountInfo?.lastName ?: "",
            phoneNumber = accountInfo?.phoneNumber ?: "",
            preferredLanguage = accountInfo?.preferredLanguage ?: "",
            mediaChannel = accountInfo?.mediaChannel ?: "",
            address = accountInfo?.address?.toList()?.map {
                PcoiSubscriptionAddress(
                    addressType = it.addressType,
                    addressLine1 = it.addressLine1,
                    addressLine2 = it.addressLine2,
                    city = it.city,
                    province = it.province,
                    country = it.country,
                    postalCode = it.postalCode
                )
            } ?: emptyList(),
            paymentGateway = accountInfo?.paymentGateway ?: "",
            billCycleDay = accountInfo?.billCycleDay ?: 0
        )
    }

    private fun mapProductInfo(productInfo: ProductInfo?): PcoiSubscriptionProductInfo {
        return PcoiSubscriptionProductInfo(
            productType = productInfo?.productType ?: "",
            productDesc = productInfo?.productDesc ?: "",
            ratePlanType = productInfo?.ratePlanType ?: "",
            productFee = productInfo?.productFee ?: 0.0,
            productFeeTax = productInfo?.productFeeTax ?: 0.0,
            termCondition = productInfo?.termCondition ?: "",
            marketingCASL = productInfo?.marketingCASL ?: "",
            mfaCode = productInfo?.mfaCode ?: "",
            refererAccountNo = productInfo?.refererAccountNo ?: "",
            promoteCode = productInfo?.promoteCode ?: "",
            subscriptionStartDate = productInfo?.subscriptionStartDate ?: "",
            freeMonths = productInfo?.freeMonths ?: 0
        )
    }

    /**
     * The submit result is delivered on the main thread, where onRequestResult calls setValue.
     */
    private fun fetchAccount(refId: String) {
        accountRepository.getCachedAccount()
            .flatMap { pcoiAccount -> submitSubscription(refId, pcoiAccount) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onRequestResult(it) }.detachViewModel(this)
    }

    private fun submitSubscription(
        refId: String,
        pcoiAccount: PcoiAccount
    ): Observable<out ApiResult<*>> {
        // Only the first account and product entries are sent; an empty list maps to the
        // all-default objects.
        val accountInfo = pcoiAccount.accountInfo.firstOrNull()
        val productInfo = pcoiAccount.productInfo.firstOrNull()

        return accountRepository.updateSubscriptionAccount(
            subscriptionAccountId = refId,
            paymentMethod = PcoiSubscriptionPaymentMethod(refId),
            accountInfo = mapAccountInfo(accountInfo),
            productInfo = mapProductInfo(productInfo)
        )
    }

    // Without a subscription id the payment flow is cancelled
    fun loadBillingAddress() {
        // zip pairs the first subscriptionId with the first refId; defaultIfEmpty("") lets zip
        // still emit when refId completes empty, but an empty subscriptionId stream emits nothing.
        val chain = Observable.zip(
            subscriptionRepository.subscriptionId,
            subscriptionRepository.refId.defaultIfEmpty(""), { subId, refId -> subId to refId })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (subscriptionId, billingAddress) ->

                val event =
                    when {
                        // A null subscriptionId yields PaymentCancelled instead of the encoded
                        // params event.
                        subscriptionId != null -> PcoiPaymentEvent.ZuoraEncodedParamsUpdated(
                            subscriptionId,
                            billingAddress
                        )
                        else -> PcoiPaymentEvent.PaymentCancelled
                    }
                mutableNavigation.setValue(event)
            }

        chain.detachViewModel(this)
    }

    /**
     * postValue can be called from any thread the scan chain runs on; several posts before the
     * main thread runs deliver only the latest.
     */
    private fun postState(state: PcoiSubscriptionInfoState) {
        mutableState.postValue(state)
    }

    /**
     * The value selects both the loadPage branch and the opening page event sent by start.
     */
    enum class PageType {
        SUBSCRIBE,
        RE_ENROL,
        UPDATE
    }
}
