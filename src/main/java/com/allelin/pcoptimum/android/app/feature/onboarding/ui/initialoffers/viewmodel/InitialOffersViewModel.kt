/*
 * Drives an onboarding flow of offer pages as a reducer: each action goes through reduce to a
 * handler that returns a new state, and InitialOffersStateMapper then recomputes the completion
 * flag on every result. Loading starts with the Dismissed action, which launches a coroutine
 * fetch. A successful fetch dispatches InitialOffersFetched and then Cancelled, so the dismissal
 * check sees the flag the mapper set for the loaded pages. Selections step through the pages and
 * collect offer ids in state; Retried or Confirmed submit ids to the repository and then hand off
 * to SessionManager through openUrl, sometimes via a web view event.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.viewmodel

import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.location.feature.LocationFeatureRepository
import app.offers.state.InitialOffersAction
import app.offers.state.InitialOffersState
import app.offers.state.NavigationEvent
import app.onboarding.callback.InitialOffersCallback
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersPage
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase.GetInitialOffersPageUseCase
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import offers.InitialOfferToWalletRequest

/**
 * Keeps all flow data in the StatefulViewModel state; initialState defaults to an empty
 * InitialOffersState, and the factory below depends on this five-parameter constructor order.
 */
class InitialOffersViewModel(
    private val onboardingRepository: LocationFeatureRepository,
    private val sessionManager: SessionManager,
    private val initialOfferAnalytics: InitialOffersCallback,
    initialState: InitialOffersState = InitialOffersState(),
    private val initialOffersPageUseCase: GetInitialOffersPageUseCase
) : StatefulViewModel<InitialOffersAction, NavigationEvent, InitialOffersState>(initialState) {
    /**
     * Every reduce call passes through this mapper, so the completion flag is always derived from
     * the pages stored in the latest state.
     */
    private val offersMapper = InitialOffersStateMapper()

    // Opens a valid url in the web view before finishing the flow; otherwise finishes with the given url.
    private fun openUrl(url: String?) {
        // URLUtil.isValidUrl rejects null and malformed urls, which go straight to the session
        // manager; a valid url opens the web view first, and the session manager then gets null
        // with the shown marker set.
        if (URLUtil.isValidUrl(url)) {
            url?.let { sendEvent(NavigationEvent.NavigateToWebView(it)) }
            sessionManager.onInitialOffersSuccessful(null, markAsInitialOffersShown = true)
        } else {
            sessionManager.onInitialOffersSuccessful(url)
        }
    }

    private fun loadInitialOffers() {
        // Runs in viewModelScope, so the fetch is cancelled with the view model, and results
        // re-enter the reducer through dispatch instead of changing state directly.
        viewModelScope.launch {
            // Any error from the flow ends onboarding through openUrl(null), which calls
            // sessionManager.onInitialOffersSuccessful(null).
            initialOffersPageUseCase(Repository.FetchMode.STANDARD)
                .catch { openUrl(null) }
                .collectSuccess { data ->
                    dispatch(InitialOffersAction.InitialOffersFetched(data))
                    // Dispatching Cancelled after the fetched data lets onOfferDismissed read the
                    // flag the mapper computed for these pages; in the reverse order it would read
                    // the flag from before loading.
                    dispatch(InitialOffersAction.Cancelled)
                }
        }
    }

    private fun submitInitialOfferWallet(requestAdd: InitialOfferToWalletRequest) {
        // The request is launched without awaiting or reading a result, so callers continue at
        // once to openUrl.
        viewModelScope.launch {
            onboardingRepository.addRequestSuspend(requestAdd)
        }
    }

    /**
     * Default ids come from the first page only; with no pages, or no offers on that page, the
     * list is empty.
     */
    private fun extractOfferIds(initialOffersPages: List<InitialOffersPage>): List<String> = initialOffersPages.firstOrNull()?.offers?.map { it.id }.orEmpty()

    /**
     * Submits the ids gathered by onOfferSelected, then finishes with the last page's cta uri; the
     * returned state is unchanged.
     */
    private fun onOpenFirstOffer(): InitialOffersState {
        submitInitialOfferWallet(
            InitialOfferToWalletRequest(
                state.value.selectedOffers
            )
        )
        val url =
            state.value.initialOffersData
                .lastOrNull()
                ?.cta
                ?.uri
        openUrl(url)
        initialOfferAnalytics.onStarted()
        return state.value
    }

    private fun onOfferSelected(
        page: Int,
        selectedOfferIdx: Int
    ): InitialOffersState {
        // Pages are offset by one into initialOffersData because index 0 holds the default offers;
        // for example, page 0 with selectedOfferIdx 2 reads data[1].offers[2] and reports 1 and 3
        // to analytics. Indices outside the loaded lists throw IndexOutOfBoundsException.
        val offer = state.value.initialOffersData[page + 1].offers[selectedOfferIdx]
        initialOfferAnalytics.onOfferChanged(offer, page + 1, selectedOfferIdx + 1)
        val initialOffer = state.value.initialOffersData[page + 1]
        return when (page) {
            // For pages 0 and 1, data[page + 2] becomes the visible question page (page 1 shows
            // data[3]), and the chosen id is appended to selectedOffers.
            0, 1 -> {
                val nextPage = state.value.initialOffersData[page + 2]
                initialOfferAnalytics.onOffersLoaded(nextPage.offers, page + 2)
                state.value.copy(
                    initialOffersPage = page + 1,
                    mobileHeader = nextPage.mobileHeading,
                    mobileHeaderCopy = nextPage.mobileSubheading,
                    questionTitle = nextPage.questionTitle,
                    questionCopy = nextPage.questionBodyCopy,
                    offers = nextPage.offers,
                    selectedOffers = state.value.selectedOffers + initialOffer.offers[selectedOfferIdx].id
                )
            }
            // Page 2 moves to data[4], the closing page, which supplies a cta instead of question
            // fields; a null id is stored here as an empty string.
            2 -> {
                initialOfferAnalytics.onFinished()
                val nextPage = state.value.initialOffersData[page + 2]
                state.value.copy(
                    initialOffersPage = page + 1,
                    mobileHeader = nextPage.mobileHeading,
                    mobileHeaderCopy = nextPage.mobileSubheading,
                    cta = nextPage.cta,
                    selectedOffers = state.value.selectedOffers + (initialOffer.offers[selectedOfferIdx].id.orEmpty())
                )
            }
            else -> openUrl(null).run { state.value }
        }
    }

    /**
     * The fetch is asynchronous, so isLoading is cleared later by onPagesLoaded when
     * InitialOffersFetched arrives.
     */
    private fun onLoadingStarted(): InitialOffersState {
        loadInitialOffers()
        return state.value.copy(isLoading = true)
    }

    private fun onPagesLoaded(initialOffersPages: List<InitialOffersPage>): InitialOffersState {
        // With fewer than two pages only the data is stored, because the mapper's layout check
        // runs only after this returns and the following dismissal then ends the flow.
        val initialOffer = initialOffersPages.getOrNull(1)
            ?: return state.value.copy(initialOffersData = initialOffersPages, isLoading = false)
        // Data index 1 is shown first as initialOffersPage 0, so analytics reports it as page 1.
        initialOfferAnalytics.onOffersLoaded(initialOffer.offers, 1)
        val defaultOfferIds = extractOfferIds(initialOffersPages)
        return state.value.copy(
            initialOffersPage = 0,
            initialOffersData = initialOffersPages,
            isLoading = false,
            mobileHeader = initialOffer.mobileHeading,
            mobileHeaderCopy = initialOffer.mobileSubheading,
            questionTitle = initialOffer.questionTitle,
            questionCopy = initialOffer.questionBodyCopy,
            offers = initialOffer.offers,
            cta = initialOffer.cta,
            defaultOffers = defaultOfferIds
        )
    }

    private fun onOfferDismissed(): InitialOffersState {
        // If the mapper judged the pages complete, the title and view stay visible; otherwise the
        // flow is handed to the session manager and both are hidden behind the spinner.
        val isCompleted = state.value.isInitialOfferComplete
        return if (!isCompleted) {
            openUrl(null)
            state.value.copy(
                showInitialOffersTitle = isCompleted,
                showInitialOffersView = isCompleted,
                isProgressSpinnerVisible = true
            )
        } else {
            state.value.copy(
                showInitialOffersTitle = isCompleted,
                showInitialOffersView = isCompleted,
                isProgressSpinnerVisible = false
            )
        }
    }

    /**
     * Accepts the first page's default offers in one request, then finishes with the cta of
     * data[1], which must exist or the index read throws.
     */
    private fun onAcceptOffer(): InitialOffersState {
        submitInitialOfferWallet(
            InitialOfferToWalletRequest(
                state.value.defaultOffers
            )
        )
        initialOfferAnalytics.onEmpty()
        val url =
            state.value.initialOffersData[1]
                .cta
                ?.uri
        openUrl(url)
        return state.value
    }

    /**
     * Actions map to the handlers exactly as written here; for example, Dismissed starts loading
     * and Cancelled runs the dismissal check.
     */
    override fun InitialOffersAction.reduce(): InitialOffersState {
        val newState =
            when (val action = this) {
                is InitialOffersAction.GoToNextPage -> onOfferSelected(action.currentPage, action.nextPage)
                is InitialOffersAction.Dismissed -> onLoadingStarted()
                is InitialOffersAction.Retried -> onOpenFirstOffer()
                is InitialOffersAction.InitialOffersFetched -> onPagesLoaded(action.data)
                is InitialOffersAction.Confirmed -> onAcceptOffer()
                is InitialOffersAction.Cancelled -> onOfferDismissed()
            }
        // Recomputing isInitialOfferComplete after every action keeps it tied to
        // initialOffersData: true only for five pages with 3 default offers, 6 on data[1], and 4
        // on each of data[2] and data[3].
        return offersMapper.mapState(newState)
    }

    class InitialOffersViewModelFactory(
        private val onboardingRepository: LocationFeatureRepository,
        private val sessionManager: SessionManager,
        private val initialOfferAnalytics: InitialOffersCallback,
        private val useCase: GetInitialOffersPageUseCase
    ) : ViewModelProvider.Factory {
        /**
         * Reflection looks up the public five-argument constructor in declared order; a modelClass
         * without that exact constructor makes getConstructor throw NoSuchMethodException. Each
         * instance starts from a fresh InitialOffersState.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                LocationFeatureRepository::class.java,
                SessionManager::class.java,
                InitialOffersCallback::class.java,
                InitialOffersState::class.java,
                GetInitialOffersPageUseCase::class.java
            ).newInstance(
                onboardingRepository,
                sessionManager,
                initialOfferAnalytics,
                InitialOffersState(),
                useCase
            )
        }
    }
}
