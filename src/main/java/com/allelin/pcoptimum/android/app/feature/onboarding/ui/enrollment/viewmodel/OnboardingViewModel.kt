/*
 * Drives the onboarding screen through a reducer: each OnboardingEvent maps to a function that
 * returns the next OnboardingState and may launch coroutines that dispatch further events. Loading
 * fetches identities, which decide whether the card view shows. Failed loads the initial offer
 * pages, stores them and checks them against an expected five-page layout. Depending on that check
 * and a feature flag, default offers from the first page may be added to the wallet before
 * Dismissed marks the tutorial completed. Started and Completed only send navigation events, and a
 * reflective factory builds the view model with a fresh state.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.storage.common.safeOrdinal

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.InitialOfferRequest
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.OnboardingUseCases
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersPage
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.OnboardingViewDirections
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

import app.onboarding.callback.InitialOffersCallback
import app.claim.state.OnboardingNavigationEvent
import app.claim.state.OnboardingEvent
import app.claim.state.OnboardingState
import offers.InitialOfferToWalletRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val sessionManager: SessionManager,
    private val onboardingUseCases: OnboardingUseCases,
    private val androidResourceLoader: AndroidResourceLoader,
    private val initialOfferAnalytics: InitialOffersCallback,
    onboardingState: OnboardingState = OnboardingState(),
) : StatefulViewModel<OnboardingEvent, OnboardingNavigationEvent, OnboardingState>(onboardingState) {
    /**
     * Each branch returns the state to publish at once. Branches that start async work report back
     * later by dispatching another event, so their results arrive as separate reductions.
     */
    override fun OnboardingEvent.reduce(): OnboardingState = when (this) {
        is OnboardingEvent.Loading -> reduceInitialize()
        is OnboardingEvent.Failed -> reduceSkipCardClicked()
        is OnboardingEvent.Started -> navigateToEnrollment()
        is OnboardingEvent.Completed -> navigateToEnrollmentAlternate()
        is OnboardingEvent.IdentitiesUpdated -> updateIdentityState(identity)
        is OnboardingEvent.InitialOffersUpdated -> reduceInitialOffers(initialOffers)
        is OnboardingEvent.Skipped -> reduceEnrollmentComplete()
        is OnboardingEvent.Dismissed -> reduceNoOp()
    }

    /**
     * Handles Dismissed, the event that each offer path ends on. It marks the tutorial completed
     * and leaves the state unchanged.
     */
    private fun reduceNoOp(): OnboardingState {
        sessionManager.onTutorialCompleted()
        return state.value
    }

    /**
     * Handles Failed. An error in the flow dispatches Skipped, and so does every emission that is
     * not Success. A Success emission passes the pages on as InitialOffersUpdated.
     */
    private fun reduceSkipCardClicked(): OnboardingState {
        viewModelScope.launch {
            onboardingUseCases.initialOffersPageUseCase
                .invoke(Repository.FetchMode.STANDARD)
                .catch {
                    dispatch(OnboardingEvent.Skipped)
                }
                .collect { state ->
                    if (state is UiState.Success) {
                        dispatch(
                            OnboardingEvent.InitialOffersUpdated(
                                initialOffers = state.data
                            )
                        )
                    } else {
                        dispatch(OnboardingEvent.Skipped)
                    }
                }
        }
        // Returned synchronously, so the skip view is disabled while the fetch is still running.
        return state.value.copy(isSkipViewEnabled = false)
    }

    /**
     * Sets the initial offer as active, then dispatches Dismissed to complete the tutorial.
     */
    private fun completeOnboarding() {
        onboardingUseCases.setInitialOfferAsActive(Unit)
        dispatch(OnboardingEvent.Dismissed)
    }

    private fun validateInitialOffers(initialOffers: List<InitialOffersPage>) {
        // An unexpected layout logs an analytics error and dismisses without touching the wallet.
        // Otherwise the feature flag decides: the NOTHING variant or any non-success emission adds
        // the default offers, and any other variant only dismisses. Each emission of the flag flow
        // is acted on.
        viewModelScope.launch(Dispatchers.Main) {
            val isValidInitialOffersResponse = initialOffers.hasExpectedOfferLayout()
            if (!isValidInitialOffersResponse) {
                initialOfferAnalytics.onError(
                    errorCode = "contentful-call",
                    errorMessage = "partial-success"
                )
                dispatch(OnboardingEvent.Dismissed)
            } else {
                fetchFeatureFlag().collect {
                    if (it is UiState.Success) {
                        // Variants are compared through safeOrdinal on both sides rather than by
                        // direct equality.
                        if (it.data.safeOrdinal() == FeatureFlag.Variant.NOTHING.safeOrdinal()) {
                            addDefaultInitialOffersToWallet()
                        } else {
                            dispatch(OnboardingEvent.Dismissed)
                        }
                    } else {
                        addDefaultInitialOffersToWallet()
                    }
                }
            }
        }
    }

    private fun addDefaultInitialOffersToWallet() {
        // defaultOffers holds the first page's offer ids, stored by reduceInitialOffers. The
        // request is built before the coroutine starts.
        val initialOfferToWalletRequest = InitialOfferToWalletRequest(state.value.defaultOffers)
        viewModelScope.launch {
            onboardingUseCases.addInitialOfferToWallet.execute(InitialOfferRequest(initialOfferToWalletRequest))
                .collectSuccess {
                    // The layout check requires three default offers, so fewer than 3 successes
                    // counts as partial. For example, 2 added out of 3 logs the error, and the
                    // flow still dismisses.
                    if (it.success.size < 3) {
                        initialOfferAnalytics.onError(
                            errorCode = "l2c-api-call",
                            errorMessage = "partial-success"
                        )
                    }
                }
            // Runs after collection ends, whether or not a success was emitted, so onboarding
            // always completes on this path.
            dispatch(OnboardingEvent.Dismissed)
        }
    }

    /**
     * The resource string for the endpoint is formatted and passed to the use case, which returns
     * the flag as a UiState flow.
     */
    private suspend fun fetchFeatureFlag(): Flow<UiState<FeatureFlag.Variant>> {
        return onboardingUseCases.fetchInitialOffersFeatureFlag(
            androidResourceLoader.getFormattedString(R.string.initial_offers_endpoint)
        )
    }

    /**
     * Yields the first page's offer ids. It is empty when there are no pages or the first page has
     * no offers.
     */
    private fun List<InitialOffersPage>.getOfferNames() =
        firstOrNull()?.offers.orEmpty().map { it.id }

    // Five pages: three default offers on the first, then 6, 4 and 4 offers on the next pages
    private fun List<InitialOffersPage>.hasExpectedOfferLayout() =
        size == 5 &&
                getOfferNames().size == 3 &&
                this[1].offers.size == 6 &&
                this[2].offers.size == 4 &&
                this[3].offers.size == 4

    /**
     * Started navigates to credential entry with the onboarding flag set and leaves the state
     * unchanged.
     */
    private fun navigateToEnrollment(): OnboardingState {
        val direction = OnboardingViewDirections
            .actionOnboardingViewToEnterPcFinancialCredentialsView()
            .setIsOnboarding(true)
        sendEvent(OnboardingNavigationEvent.NavigateTo(direction))
        return state.value
    }

    /**
     * Completed navigates to the card login graph with the onboarding flag set.
     */
    private fun navigateToEnrollmentAlternate(): OnboardingState {
        val direction = OnboardingViewDirections
            .actionOnboardingViewToEnterPcOptimumCardViewLoginGraph()
            .setIsOnboarding(true)
        sendEvent(OnboardingNavigationEvent.NavigateTo(direction))
        return state.value
    }

    /**
     * Once identities arrive, the spinner hides. The card view shows only for an empty list; a
     * single identity hides it.
     */
    private fun updateIdentityState(identity: List<IdentityDo>): OnboardingState = state.value.copy(
        isSpinnerVisible = false,
        isPcfCardVisible = identity.isEmpty()
    )

    /**
     * Skipped completes onboarding straight away, without any wallet step.
     */
    private fun reduceEnrollmentComplete(): OnboardingState {
        completeOnboarding()
        return state.value
    }

    /**
     * Stores the pages and the default ids, then starts validation. Validation runs asynchronously
     * and decides between the wallet and dismissal.
     */
    private fun reduceInitialOffers(initialOffers: List<InitialOffersPage>): OnboardingState {
        val newState = state.value.copy(
            initialOffersPages = initialOffers,
            defaultOffers = initialOffers.getOfferNames()
        )
        validateInitialOffers(initialOffers)
        return newState
    }

    /**
     * Only success emissions dispatch IdentitiesUpdated, so after a failure the spinner stays
     * visible.
     */
    private fun reduceInitialize(): OnboardingState {
        viewModelScope.launch {
            onboardingUseCases.identities.execute(Unit)
                .collectSuccess {
                    dispatch(OnboardingEvent.IdentitiesUpdated(it))
                }
        }
        return state.value
    }

    @Suppress("UNCHECKED_CAST")
    class ViewModelFactory(
        private val sessionManager: SessionManager,
        private val onboardingUseCases: OnboardingUseCases,
        private val androidResourceLoader: AndroidResourceLoader,
        private val initialOfferAnalytics: InitialOffersCallback,
    ) : ViewModelProvider.Factory {
        /**
         * The constructor is looked up by the exact five parameter types in declaration order. The
         * Kotlin default for state creates no shorter JVM constructor, so a fresh OnboardingState
         * is passed explicitly. A class without this constructor makes getConstructor throw.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getConstructor(
            SessionManager::class.java,
            OnboardingUseCases::class.java,
            AndroidResourceLoader::class.java,
            InitialOffersCallback::class.java,
            OnboardingState::class.java
        ).newInstance(
            sessionManager, onboardingUseCases, androidResourceLoader, initialOfferAnalytics, OnboardingState()
        )
    }
}
