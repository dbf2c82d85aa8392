/*
 * Drives a screen's state by pushing view events through a transformer that turns them into
 * content results, then folding those results with a reducer into a PcoiValuePropsState posted to
 * LiveData. loadState must run first: it subscribes to the event subject and only then calls
 * refresh, which resets the repository subscription and emits a fixed sequence of events.
 * Subscriptions are tied to the view model through detachViewModel.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import androidx.lifecycle.MutableLiveData

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager

import app.diagnostics.ErrorReporter
import app.ui.view.asLiveData
import app.ui.view.detachViewModel
import app.ui.view.identity
import app.rx.hasContent
import app.subscription.SubscriptionViewModel

import rx.subjects.PublishSubject

class SubscriptionInfoViewModel(
        private val repository: PcoiManager,
        private val processor: SetupDataSource,
        private val errorLogger: ErrorReporter
) : SubscriptionViewModel() {

    /**
     * A PublishSubject does not replay, so any event sent before loadState subscribes is dropped.
     */
    private val events = PublishSubject.create<ViewEvent>()

    /**
     * Written with postValue, so the subscriber can update it off the main thread, while observers
     * read only the read-only state.
     */
    private val mutableState = MutableLiveData<PcoiValuePropsState>()
    val state = mutableState.asLiveData()

    private fun refresh(force: Boolean) {
        subscribeToRepository()
        emitEvents(force)
    }

    private fun createInitialState() = PcoiValuePropsState(
            title = "",
            description = "",
            ctaText = "",
            promoTitle = "",
            promoDescription = "",
            showPromo = false,
            carousel = emptyList(),
            loadingAccountInfo = true
    )

    private fun getReducer() = StateReducer

    fun subscribeToRepository() {
        repository.resetSubscription().detachViewModel(this)
    }

    /**
     * Each call adds another subscription to events, and scan posts the initial state first,
     * before any result arrives.
     */
    fun loadState(force: Boolean) {
        events
                .compose(processor.combinedTransformer)
                .scan(createInitialState(), getReducer())
                .subscribe { newState -> mutableState.postValue(newState) }
                .detachViewModel(this)

        // Runs after subscribing so that the events refresh emits reach the reducer.
        refresh(force)
    }

    /**
     * Emits seven events in this order, and all but Start and Reset carry the force flag.
     */
    fun emitEvents(force: Boolean) {
        events.run {
            onNext(ViewEvent.FetchAccountInfo(force))
            onNext(ViewEvent.BodyUpdated(force))
            onNext(ViewEvent.PromoUpdated(force))
            onNext(ViewEvent.CarouselUpdated(force))
            onNext(ViewEvent.Start)
            onNext(ViewEvent.FetchStaticContent(force))
            onNext(ViewEvent.Reset)
        }
    }

    // Folds each content result into the previous view state.
    private object StateReducer : (PcoiValuePropsState, PcoiContentState) -> PcoiValuePropsState {

        /**
         * Each branch copies prevState and changes only the fields its result carries, so every
         * other field persists across results.
         */
        override fun invoke(prevState: PcoiValuePropsState, result: PcoiContentState): PcoiValuePropsState {
            val newState = when (result) {
                is PcoiContentState.BodyUpdated -> {
                    prevState.copy(
                            title = result.title,
                            description = result.description,
                            ctaText = result.ctaText
                    )
                }
                is PcoiContentState.PromoUpdated -> {
                    prevState.copy(
                            promoTitle = result.title,
                            promoDescription = result.description,
                            showPromo = result.showPromo
                    )
                }
                is PcoiContentState.CarouselUpdated -> {
                    prevState.copy(carousel = result.data)
                }
                is PcoiContentState.FetchStaticContent -> {
                    // hasError is sticky, and only a Dismissed result sets it back to false; for
                    // example, starting from false, a failed fetch gives true, and a later
                    // successful fetch keeps it true.
                    prevState.copy(hasError = prevState.hasError || !result.fetchSuccessful)
                }
                is PcoiContentState.Dismissed -> {
                    prevState.copy(hasError = false)
                }
                is PcoiContentState.Loading -> {
                    prevState.copy(hasError = true)
                }
                is PcoiContentState.MaintenancePageUpdated -> {
                    prevState.copy(
                            showMaintenance = result.title.hasContent(),
                            maintenancePageTitle = result.title,
                            maintenancePageDesc = result.description
                    )
                }
                is PcoiContentState.Idle -> {
                    // loadingAccountInfo starts true in the initial state, and only an Idle result
                    // clears it.
                    prevState.copy(loadingAccountInfo = false)
                }
            }

            return newState.identity()
        }
    }

}
