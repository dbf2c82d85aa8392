/*
 * Runs the subscription checkout page as a loop: public methods push PcoiEvent values into a
 * PublishSubject, processHolder.checkoutTransformer turns them into PcoiPromoUiState results, and
 * a scan folds each result into a PcoiSubscriptionCheckoutState that state publishes on the main
 * thread. loadCheckout must run first, because a PublishSubject delivers nothing to a stream that
 * is not yet subscribed. submitSubscription reads the latest published state, starts enrollment
 * when the terms are accepted, and answers through messages with a snackbar or a navigation to the
 * confirmation page.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import app.analytics.pcoi.PcoiSubscriptionAnalytics
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import rx.schedulers.Schedulers
import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiCreateSubscriptionResponse
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPromoCode
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.SingleEventLiveData
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiFormEvent.PcoiPage
import com.sap.mdc.loblaw.nativ.R
import app.ui.view.asLiveData
import app.ui.view.detachViewModel
import app.ui.view.identity
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import app.subscription.SubscriptionViewModel

class PcoiSubscriptionCheckoutViewModel(
    private val repository: PcoiManager,
    private val processHolder: PcoiCheckoutFlow,
    private val resourceLoader: AndroidResourceLoader,
    private val pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics,
) : SubscriptionViewModel() {
    private val actions: PublishSubject<PcoiEvent> = PublishSubject.create()


    private val mutableState = MutableLiveData<PcoiSubscriptionCheckoutState>()
    val state: LiveData<PcoiSubscriptionCheckoutState> = mutableState.asLiveData()

    private val mutableMessages = SingleEventLiveData<PcoiNavigationEvent>()
    val messages = mutableMessages.asLiveData()

    /**
     * Every case copies the previous state, so any field a case does not set keeps its last value.
     * PromoCodeLoadingState unchecks and disables the terms box, so after any promo change the
     * user must wait for a preview or an applied result, which re-enable it, and then check it
     * again.
     */
    private fun createReducer(): (PcoiSubscriptionCheckoutState, PcoiPromoUiState) -> PcoiSubscriptionCheckoutState =
        { oldState, result ->
            when (result) {
                is PcoiPromoUiState.InitialStateSubscriptionPreview -> {
                    buildCodeAppliedState(result, oldState)
                }

                is PcoiPromoUiState.PageInfoUpdated -> {
                    // The promo call to action shows only when both its code and its text are
                    // non-blank; the code is kept in promoCodeFromCta for applyStoredPromo and for
                    // later previews.
                    oldState.copy(
                        ctaEnabled = true,
                        errorVisibility = false,
                        promoCodeCtaText = result.promoCodeCtaText,
                        promoCodeCtaVisibility = if (!result.promoCode.isNullOrBlank() &&
                            !result.promoCodeCtaText.isNullOrBlank()
                        ) View.VISIBLE else View.GONE,
                        promoCodeFromCta = result.promoCode,
                    )
                }

                is PcoiPromoUiState.PromoCodeLoadingState -> {
                    oldState.copy(
                        termsAndConditionsChecked = false,
                        termsAndConditionsEnabled = false,
                        promoCode = result.promoCode
                    )
                }

                is PcoiPromoUiState.TermsAndConditionsStateChanged -> {
                    // Checking hides the terms error and unchecking leaves it as it was; in this
                    // reducer only PromoCodeCleared makes that error visible.
                    oldState.copy(
                        termsAndConditionsChecked = result.isChecked,
                        termsAndConditionsErrorVisibility = if (result.isChecked)
                            View.GONE else oldState.termsAndConditionsErrorVisibility
                    )
                }

                is PcoiPromoUiState.PromoCodeRemoved -> {
                    buildClearedState(oldState)
                }

                is PcoiPromoUiState.PromoCodeApplied -> {
                    // This analytics call runs inside the reducer, so it fires each time an
                    // applied result passes through the scan.
                    sendPromotionAnalytics(result.promoCode, result.isPromoCodeValid)
                    buildDetailsState(result, oldState)
                }

                is PcoiPromoUiState.PromoCodeCleared -> {
                    oldState.copy(
                        termsAndConditionsErrorVisibility = if (oldState.termsAndConditionsChecked) View.GONE else View.VISIBLE
                    )
                }
            }.identity()
        }

    private fun applyReducer(
        reducer: (PcoiSubscriptionCheckoutState, PcoiPromoUiState) -> PcoiSubscriptionCheckoutState,
        currentState: PcoiSubscriptionCheckoutState,
        action: PcoiPromoUiState,
    ): PcoiSubscriptionCheckoutState = reducer(currentState, action)

    private fun publishState(newState: PcoiSubscriptionCheckoutState) {
        // setValue must run on the main thread, which the observeOn in loadCheckout provides.
        mutableState.setValue(newState)
    }

    /**
     * isCheckout true selects CHECKOUT and false selects RE_ENROLMENT_CHECKOUT; the transformer
     * receives this before any preview request.
     */
    private fun emitCheckoutNavigation(isCheckout: Boolean) {
        actions.onNext(
            PcoiEvent.PageInfoUpdated(
                if (isCheckout) PcoiPage.CHECKOUT
                else PcoiPage.RE_ENROLMENT_CHECKOUT
            )
        )
    }

    private fun sendPromotionAnalytics(promoCode: String, isValid: Boolean) {
        pcoiSubscriptionAnalyticsSender.trackPromoCode(
            screenName = "pcoi|subscription-5-checkout",
            isSuccess = isValid,
            promoCode = promoCode
        )
    }

    private fun sendSubscriptionAnalytics(
        subscriptionId: String,
        codeType: String,
        isSuccessful: Boolean
    ) {
        // Sends nothing until a first state has been published. Price and promo code come from the
        // current state, so a successful purchase reports subTotal and whatever code the state
        // holds.
        state.value?.let { pcoiSubscriptionCheckoutState ->
            if (isSuccessful) {

                pcoiSubscriptionAnalyticsSender.trackSubscriptionPurchase(
                    screenName = "pcoi|subscription-5-checkout",
                    subscriptionId = subscriptionId,
                    price = pcoiSubscriptionCheckoutState.subTotal,
                    promoCode = pcoiSubscriptionCheckoutState.promoCode,
                    promoCodeType = codeType,
                    isSuccess = isSuccessful
                )
            } else {
                pcoiSubscriptionAnalyticsSender.trackSubscribeFailed(
                    screenName = "pcoi|subscription-5-checkout"
                )
            }
        }

    }

    /**
     * Resets the promo section to no code with valid status, fills in the preview's pricing, and
     * enables the terms box and the main call to action again. The billing start date is hidden
     * for a re-enrolment.
     */
    private fun buildCodeAppliedState(
        result: PcoiPromoUiState.InitialStateSubscriptionPreview,
        oldState: PcoiSubscriptionCheckoutState,
    ): PcoiSubscriptionCheckoutState {
        // Positional destructuring binds these names to the preview's component functions in
        // declaration order, so reordering that class's properties would silently swap values of
        // the same type.
        val (
            chargeName,
            chargeAmount,
            promoChargeName,
            promoChargeAmount,
            subTotal,
            taxAmount,
            totalAmount,
            dueTodayAmount,
            showPromoCodeDiscount,
            billingStartDate,
            isReEnrolment) = result

        return oldState.copy(
            termsAndConditionsEnabled = true,
            ctaEnabled = true,
            errorVisibility = false,
            chargeName = chargeName,
            chargeAmount = chargeAmount,
            subTotal = subTotal,
            taxAmount = taxAmount,
            totalAmount = totalAmount,
            dueTodayAmount = dueTodayAmount,
            promoChargeName = promoChargeName,
            promoChargeAmount = promoChargeAmount,
            promoCodeDiscountVisibility = if (showPromoCodeDiscount) View.VISIBLE else View.GONE,
            promoCodeCtaVisibility = if (!oldState.promoCodeFromCta.isNullOrBlank() &&
                !oldState.promoCodeCtaText.isNullOrBlank()
            ) View.VISIBLE else View.GONE,
            promoCode = "",
            promoCodeValid = true,
            promoCodeValidationVisibility = View.GONE,
            showPromoCodeCancelButton = false,
            billingStartDate = billingStartDate,
            bilingStartDateVisibility = if (isReEnrolment) View.GONE else View.VISIBLE
        )
    }

    /**
     * Used when a code is removed: it hides the terms error and the promo call to action and turns
     * errorVisibility on.
     */
    private fun buildClearedState(oldState: PcoiSubscriptionCheckoutState): PcoiSubscriptionCheckoutState =
        oldState.copy(
            termsAndConditionsErrorVisibility = View.GONE,
            errorVisibility = true,
            promoCodeCtaVisibility = View.GONE
        )

    /**
     * A valid code replaces all pricing with the result's values and shows the cancel button; the
     * billing start date is filled in and shown only when isMfaPromoCode is true. An invalid code
     * updates only the promo fields and the message, so the previous pricing, ctaEnabled and
     * cancel button stay as they were.
     */
    private fun buildDetailsState(
        result: PcoiPromoUiState.PromoCodeApplied,
        oldState: PcoiSubscriptionCheckoutState,
    ): PcoiSubscriptionCheckoutState =
        if (result.isPromoCodeValid) {
            oldState.copy(
                termsAndConditionsEnabled = true,
                ctaEnabled = true,
                errorVisibility = false,
                chargeName = result.chargeName,
                chargeAmount = result.chargeAmount,
                subTotal = result.subTotal,
                taxAmount = result.taxAmount,
                totalAmount = result.totalAmount,
                dueTodayAmount = result.dueTodayAmount,
                promoChargeName = result.promoChargeName,
                promoChargeAmount = result.promoChargeAmount,
                promoCodeDiscountVisibility = if (result.showPromoCodeDiscount) View.VISIBLE else View.GONE,
                promoCode = result.promoCode,
                promoCodeValid = result.isPromoCodeValid,
                promoCodeValidationVisibility = View.VISIBLE,
                promoCodeValidationText = result.promoCodeValidationText,
                showPromoCodeCancelButton = true,
                billingStartDate = if (result.isMfaPromoCode) result.billingStartDate else "",
                bilingStartDateVisibility = if (result.isMfaPromoCode) View.VISIBLE else View.GONE
            )
        } else oldState.copy(
            termsAndConditionsEnabled = true,
            promoCode = result.promoCode,
            promoCodeValid = false,
            promoCodeValidationVisibility = View.VISIBLE,
            promoCodeValidationText = result.promoCodeValidationText
        )

    fun submitSubscription(
        isReEnrolment: Boolean,
        fromAccountSettings: Boolean,
    ) {
        val pcoiSubscriptionCheckoutState = state.value
        // Enrollment needs a published state with the terms box checked. The network call runs on
        // the io scheduler and its result is handled on the main thread, where setValue is
        // allowed.
        if (pcoiSubscriptionCheckoutState != null && pcoiSubscriptionCheckoutState.termsAndConditionsChecked)
            // An invalid promo code is sent as an empty string.
            processHolder.startPromoEnrollment(
                isReEnrolment = isReEnrolment,
                promoCode = if (pcoiSubscriptionCheckoutState.promoCodeValid)
                    pcoiSubscriptionCheckoutState.promoCode else EMPTY_STRING_
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> handleSubscriptionResult(fromAccountSettings, isReEnrolment, result) }
                .detachViewModel(this)
        else {
            // Reports a failed subscribe, which is sent only if a state exists, then pushes Reset
            // into the event stream.
            sendSubscriptionAnalytics(
                subscriptionId = EMPTY_STRING_,
                codeType = EMPTY_STRING_,
                isSuccessful = false
            )
            actions.onNext(PcoiEvent.Reset)
        }

    }

    private fun handleSubscriptionResult(
        fromAccountSettings: Boolean,
        isReEnrolment: Boolean,
        result: Pair<ApiResult<PcoiCreateSubscriptionResponse>, PcoiPromoCode?>,
    ) {
        val (response, promoResponse) = result
        // A failure with error code "8020" goes to the confirmation branch like a success, but
        // response.isSuccessful is still false there, so the analytics call records it through
        // trackSubscribeFailed.
        if (!response.isSuccessful && response.error?.errorCode != "8020") {
            sendSubscriptionAnalytics(EMPTY_STRING_, EMPTY_STRING_, false)
            mutableMessages.setValue(
                PcoiNavigationEvent.ShowSnackBar(
                    resourceLoader.getString(
                        R.string.error_general_unknown_error
                    )
                )
            )
        } else {
            // Calling toString on a null id or code type gives the text "null", and that text is
            // what gets tracked.
            sendSubscriptionAnalytics(
                subscriptionId = response.result?.subscriptionAccountId.toString(),
                codeType = promoResponse?.codeType.toString(),
                isSuccessful = response.isSuccessful
            )
            mutableMessages.setValue(
                PcoiNavigationEvent.NavigateToDestination(
                    PcoiSubscriptionCheckoutViewDirections.actionToPcoiSubscriptionConfirmationView()
                        .setFromAccountSettings(fromAccountSettings)
                        .setReEnrolment(isReEnrolment)
                )
            )
        }
    }

    /**
     * The stream is built before anything is emitted. The scan is seeded with a default state,
     * which it emits first, and then each result is reduced and published on the main thread.
     * After subscribing, the page is announced and a fresh preview is requested with an empty
     * code.
     */
    fun loadCheckout(isCheckout: Boolean) {
        val reducer = createReducer()
        actions.compose(processHolder.checkoutTransformer)
            .scan(
                PcoiSubscriptionCheckoutState()
            ) { currentState, action -> applyReducer(reducer, currentState, action) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::publishState)
            .detachViewModel(this)
        emitCheckoutNavigation(isCheckout)
        clearPromoCode(isCheckout)
    }

    fun emitEnrolmentEvent(isChecked: Boolean) {
        actions.onNext(PcoiEvent.TermsAndConditionsStateChanged(isChecked))
    }

    /**
     * Does nothing until a state with a promoCodeFromCta exists. The trimmed code is first tracked
     * as not valid, then sent through the same loading-then-update pair as applyPromoCode, and the
     * PromoCodeApplied result tracks it again with its real validity.
     */
    fun applyStoredPromo(isReEnrolment: Boolean) {

        // Applies the promo code taken from the page's call to action.
        state.value?.promoCodeFromCta?.trim()?.let {
            sendPromotionAnalytics(it, false)
            actions.onNext(PcoiEvent.PromoCodeLoadingState(it))
            actions.onNext(
                PcoiEvent.PromoCodeUpdated(
                    promoCode = it,
                    isReEnrolment = isReEnrolment
                )
            )
        }

    }

    fun applyPromoCode(promoCode: String, isReEnrolment: Boolean) {
        // The loading state goes first so the terms box is unchecked and disabled while the code
        // is checked.
        actions.onNext(PcoiEvent.PromoCodeLoadingState(promoCode))
        actions.onNext(
            PcoiEvent.PromoCodeUpdated(
                promoCode = promoCode,
                isReEnrolment = isReEnrolment
            )
        )
    }

    fun clearPromoCode(isCheckout: Boolean) {
        // An empty code in the loading state, followed by a preview request, returns the promo
        // section to having no code applied.
        actions.onNext(PcoiEvent.PromoCodeLoadingState(EMPTY_STRING_))
        actions.onNext(PcoiEvent.InitialSubscriptionPreview(isCheckout))
    }

    companion object {
        private const val EMPTY_STRING_ = ""
    }

}
