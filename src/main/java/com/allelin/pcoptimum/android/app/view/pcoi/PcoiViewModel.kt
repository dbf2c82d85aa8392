package com.allelin.pcoptimum.android.app.view.pcoi

import app.analytics.pcoi.PcoiSubscriptionAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.y_2
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPageInfo
import extensions.asLiveData
import extensions.subscribeInBackground
import rx.subjects.b_2
import app.subscription.SubscriptionViewModel

internal class PcoiViewModel(
    private val processHolder: PcoiSubscriptionViewModelFactory,
    private val pcoiRepository: PcoiManager,
    private val pcoiSubscriptionAnalyticsSender: PcoiSubscriptionAnalytics
) : SubscriptionViewModel() {

    /**
     * Form events go in here; refreshPricing pushes its two start-up events into it.
     */
    private val actions = b_2.I0<PcoiFormEvent>()

    private val state = y_2<PcoiSubscriptionInfoState>()

    /**
     * Observers get state read-only; only postState writes it.
     */
    val uiState: LiveData<PcoiSubscriptionInfoState> = state.asLiveData()

    /**
     * Subscribes without reading the results in this class.
     */
    private fun observePromoCodes() {
        pcoiRepository.subscriptionStatusResult
            .k0()
            .subscribeInBackground(this)
    }

    private fun observeConfirmation() {
        // Confirmation page info feeds only benefits-tile analytics, never the UI state.
        pcoiRepository.getPageInfo(PcoiFormEvent.PcoiPage.CONFIRMATION.pageName)
            .u0(1)
            .l0 { pageInfo -> sendConfirmationItems(pageInfo) }
            .subscribeInBackground(this)
    }

    private fun sendConfirmationItems(pageInfo: PcoiPageInfo?) {
        // Null page info or missing tiles still sends tracking, with an empty list.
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
        state.n(subscriptionInfoState)
    }

    internal fun refreshPricing(isReEnrolment: Boolean) {
        observePromoCodes()
        observeConfirmation()
        val reducer = CheckoutReducer.reducer
        // Folds every form event into the current state and posts each result.
        actions
            .i(processHolder.rootFlow)
            .e0(
                PcoiSubscriptionInfoState(),
                { currentState: PcoiSubscriptionInfoState, formEvent: FormUpdate -> reduceState(reducer, currentState, formEvent) }
            )
            .S(at.a_2.b())
            .l0 { this.postState(it) }
            .subscribeInBackground(this)

        // Sent only after the pipeline above is built, so the fold applies them starting from a
        // default PcoiSubscriptionInfoState.
        actions.b(PcoiFormEvent.FetchStaticContent(isReEnrolment))
        actions.b(PcoiFormEvent.PageInfoUpdated(PcoiFormEvent.PcoiPage.CONFIRMATION))
    }
}
