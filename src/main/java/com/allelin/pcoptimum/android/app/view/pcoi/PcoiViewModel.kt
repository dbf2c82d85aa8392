/*
 * Drives the subscription checkout screen by folding form events into one state that is exposed as
 * LiveData. refreshPricing sets everything up: it subscribes to the status result and the
 * confirmation page info. It then routes the event subject through the factory's rootFlow and the
 * checkout reducer. Last, it pushes the first two events.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import app.ui.view.detachViewModel

import rx.android.schedulers.AndroidSchedulers

import app.analytics.pcoi.PcoiSubscriptionAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPageInfo
import app.ui.view.asLiveData
import app.ui.view.subscribeInBackground
import rx.subjects.PublishSubject
import app.subscription.SubscriptionViewModel

class PcoiViewModel(
    private val processHolder: PcoiSubscriptionViewModelFactory,
    private val pcoiRepository: PcoiManager,
    private val pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics
) : SubscriptionViewModel() {

    /**
     * Entry point for form events; its only subscriber is the reducer pipeline built in
     * refreshPricing.
     */
    private val actions = PublishSubject.create<PcoiFormEvent>()

    private val state = MutableLiveData<PcoiSubscriptionInfoState>()

    val uiState: LiveData<PcoiSubscriptionInfoState> = state.asLiveData()

    private fun observePromoCodes() {
        // Subscribed with no callbacks, so any emitted values are discarded here.
        pcoiRepository.subscriptionStatusResult
            .subscribe()
            .detachViewModel(this)
    }

    private fun observeConfirmation() {
        // take(1) uses only the first page info, so benefit tiles are tracked at most once per
        // call.
        pcoiRepository.getPageInfo(PcoiFormEvent.PcoiPage.CONFIRMATION.pageName)
            .take(1)
            .subscribe { pageInfo -> sendConfirmationItems(pageInfo) }
            .detachViewModel(this)
    }

    private fun sendConfirmationItems(pageInfo: PcoiPageInfo?) {
        // A null page or a null tile list becomes an empty list, so tracking is still called.
        val benefitsTiles = pageInfo?.benefitsTiles.orEmpty()
        pcoiSubscriptionAnalyticsSender.trackBenefitsTiles(benefitsTiles)
    }

    private fun reduceState(
        reducer: (PcoiSubscriptionInfoState, FormUpdate) -> PcoiSubscriptionInfoState,
        currentState: PcoiSubscriptionInfoState,
        formEvent: FormUpdate
    ): PcoiSubscriptionInfoState {
        return reducer.invoke(currentState, formEvent)
    }

    private fun postState(subscriptionInfoState: PcoiSubscriptionInfoState) {
        state.setValue(subscriptionInfoState)
    }

    internal fun refreshPricing(isReEnrolment: Boolean) {
        observePromoCodes()
        observeConfirmation()
        val reducer = CheckoutReducer.reducer
        // Folds every form event into the current state and posts each result.
        actions
            .compose(processHolder.rootFlow)
            .scan(
                PcoiSubscriptionInfoState(),
                { currentState: PcoiSubscriptionInfoState, formEvent: FormUpdate -> reduceState(reducer, currentState, formEvent) }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.postState(it) }
            .detachViewModel(this)

        // A PublishSubject replays nothing to late subscribers, so these events must come after
        // the pipeline subscribes or they would be lost.
        actions.onNext(PcoiFormEvent.FetchStaticContent(isReEnrolment))
        actions.onNext(PcoiFormEvent.PageInfoUpdated(PcoiFormEvent.PcoiPage.CONFIRMATION))
    }
}
