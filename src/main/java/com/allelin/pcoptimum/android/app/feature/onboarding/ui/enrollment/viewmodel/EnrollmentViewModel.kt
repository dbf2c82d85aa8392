/*
 * Drives the enrollment success card. It picks a member or non-member starting model, then feeds
 * point balance, session state and identity updates into an Rx action stream, folding each action
 * into a UiModel that is posted to LiveData. Tapping continue goes through the same stream: its
 * reduction starts a coroutine that loads initial offer pages, checks their layout, reads a
 * location count and, only when that count equals the NOTHING variant ordinal, adds the first
 * page's offers to the wallet. Every path out of the continue flow posts a Dismiss navigation
 * event. loadSuccessCard has to run before onContinueClicked, because the subject keeps no earlier
 * actions.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel

import android.view.View

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import app.onboarding.callback.InitialOffersCallback
import app.component.AppComponentHolder
import app.dispatchers.PcoDispatchers
import app.ui.view.detachViewModel
import app.rx.flowAsObservable
import app.location.feature.IntValueHolder
import app.location.feature.LocationFeatureRepository
import app.subscription.SubscriptionViewModel
import app.resources.FilterTransforms

import ca.ld.pco.core.sdk.common.SessionState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.storage.common.safeOrdinal

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersPage
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase.GetInitialOffersPageUseCase
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.SingleEventLiveData

import com.sap.mdc.loblaw.nativ.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import offers.InitialOfferToWalletRequest

import qualevia.InvalidateQualeViaUseCase

import rx.subjects.PublishSubject

/**
 * onboardingRepository supplies both the location count and the wallet request, and
 * onboardingSharedPrefs is written only when loading the offer pages fails.
 */
class EnrollmentViewModel(private val sessionManager: SessionManager, private val getIdentitiesUseCase: GetIdentitiesUseCase,
                          private val invalidateQualeViaUseCase: InvalidateQualeViaUseCase, private val getPcoPointUseCase: GetPcoPointUseCase,
                          private val resourceLoader: AndroidResourceLoader, private val onboardingRepository: LocationFeatureRepository,
                          private val onboardingSharedPrefs: IntValueHolder, private val pcoDispatchers: PcoDispatchers,
                          private val initialOfferAnalytics: InitialOffersCallback,
                          private val initialOffersPageUseCase: GetInitialOffersPageUseCase) :
        SubscriptionViewModel() {

    /**
     * Single entry point for every Action; a PublishSubject replays nothing, so actions sent
     * before loadSuccessCard subscribes the reducer are lost.
     */
    private val actions: PublishSubject<Action> = PublishSubject.create()
    /**
     * Latest reduced model, set with postValue because reductions run on whichever thread emitted
     * the action.
     */
    private val uiModelLiveData = MutableLiveData<EnrollmentViewModel.UiModel>()
    /**
     * Carries Dismiss, posted from the io coroutine or from the location-count subscription,
     * always through postValue.
     */
    private val navigationEventsLiveData = SingleEventLiveData<NavigationEvent>()
    init {
        AppComponentHolder.featureComponent.inject(this)
    }

    fun getNavigation(): LiveData<NavigationEvent> = navigationEventsLiveData

    fun getUiModel(): LiveData<EnrollmentViewModel.UiModel> = uiModelLiveData

    /**
     * Only takes effect once loadSuccessCard has set up the reducer; the offers work itself starts
     * inside reduce.
     */
    fun onContinueClicked() {
        actions.onNext(Action.ContinueClicked)
    }

    /**
     * A member gets the PCO texts and lets identities decide link-PCF visibility; a non-member
     * gets the PCF texts and has the link row forced hidden.
     */
    fun loadSuccessCard(member: Boolean) {
        val initial = when (member) {
            true -> pcoSuccessUiModel()
            false -> pcfSuccessUiModel()
        }

        // The reducer starts from the member-specific initial model. Every later action produces a
        // new model that is pushed to uiModelLiveData. The actions come from several threads (points,
        // session, identities): serialized, no reduction is lost.
        addSubscription(
                actions.serialize()
                        .scan(initial) { uiModel, action -> uiModel.reduce(action) }
                        .subscribe {
                            // Also fires for ContinueClicked, which returns the unchanged model,
                            // so observers receive a repeat of the current state.
                            uiModelLiveData.postValue(it)
                        })

        invalidateQualeViaUseCase(Unit)
        // Only the balance is kept, and each balance becomes a HouseholdPointsValueChange.
        val pcoPoint = getPcoPointUseCase(FetchMode.STANDARD).unwrapSuccess().map { it.balance }

        addSubscription(pcoPoint.flowAsObservable().subscribe { actions.onNext(Action.HouseholdPointsValueChange(it)) })
        // Each session state sets shouldProceedWithOnboarding to the negation of isAuthenticated,
        // so a signed-in session turns it false.
        addSubscription(sessionManager.sessionStateObservable().subscribe { actions.onNext(Action.SessionStateValueChange(it)) })
        // This one observable feeds both the points-summary and link-PCF subscriptions. Example:
        // CARD plus PCF gives a filtered count of 2, so the summary is VISIBLE; a lone CARD gives
        // 1, so it is GONE.
        val identities = getIdentitiesUseCase(FetchMode.STANDARD).unwrapSuccess().flowAsObservable()
        // If there's only a primary card and no additional cards, we don't want to show the points summary
        addSubscription(identities
                .compose(FilterTransforms.filterListOperator { identity ->
                    identity.type == IdentityDo.IdentityType.CARD ||
                            identity.type == IdentityDo.IdentityType.PCFCONVENIENCE ||
                            identity.type == IdentityDo.IdentityType.PCF ||
                            identity.type == IdentityDo.IdentityType.PCFDEBITCARD ||
                            identity.type == IdentityDo.IdentityType.PCFPRODUCT ||
                            identity.type == IdentityDo.IdentityType.PCFCREDITCARD
                })
                .map { identities -> identities.size > 1 }
                .subscribe { actions.onNext(Action.PointsSummaryVisibilityChange(
                        if (it) View.VISIBLE else View.GONE
                ))
                })

        // Example: with identities CARD and PCF the PCF filter leaves one entry, so the link row
        // is GONE; with only CARD it leaves none, so the row is VISIBLE.
        if (member) {
            addSubscription(identities
                    .compose(FilterTransforms.filterListOperator { identity ->
                        identity.type == IdentityDo.IdentityType.PCFCONVENIENCE ||
                                identity.type == IdentityDo.IdentityType.PCF ||
                                identity.type == IdentityDo.IdentityType.PCFDEBITCARD ||
                                identity.type == IdentityDo.IdentityType.PCFPRODUCT ||
                                identity.type == IdentityDo.IdentityType.PCFCREDITCARD
                    })
                    .map { identities -> identities.isEmpty() }
                    .subscribe {
                        actions.onNext(Action.LinkPcfCardVisibleChange(
                                if (it) View.VISIBLE else View.GONE))
                    })
        } else {
            // Sent after the reducer is subscribed, so it is reduced; the PCF starting model
            // already holds GONE, leaving the model equal.
            actions.onNext(Action.LinkPcfCardVisibleChange(View.GONE))
        }
    }

    private fun getOfferNames(initialOffersPages: List<InitialOffersPage>): List<String> {
        // Ids of the first page's offers; empty when there are no pages.
        return initialOffersPages.firstOrNull()?.offers?.map { it.id }.orEmpty()
    }

    // Default offers are only added when the pages have exactly the expected number of offers
    private fun hasExpectedOfferLayout(initialOffersPages: List<InitialOffersPage>): Boolean {
        // Page 0 must hold 3 offers and pages 1 to 3 must hold 6, 4 and 4; page 4 is not checked.
        // Example: page sizes 3, 6, 4, 4, 2 pass, while only four pages fail.
        return initialOffersPages.size == 5 &&
            getOfferNames(initialOffersPages).size == 3 &&
            initialOffersPages[1].offers.size == 6 &&
            initialOffersPages[2].offers.size == 4 &&
            initialOffersPages[3].offers.size == 4
    }

    /**
     * The four value actions are plain copies; ContinueClicked is the one case with a side effect,
     * starting the offers coroutine.
     */
    private fun EnrollmentViewModel.UiModel.reduce(action: EnrollmentViewModel.Action): EnrollmentViewModel.UiModel =
            when (action) {
                is Action.SessionStateValueChange -> this.copy(shouldProceedWithOnboarding = !action.sessionState.isAuthenticated())
                is Action.HouseholdPointsValueChange -> copy(householdPoints = action.points)
                is Action.PointsSummaryVisibilityChange -> copy(pointsSummaryVisibility = action.visibility)
                is Action.LinkPcfCardVisibleChange -> copy(linkPcfVisibility = action.visibility)
                Action.ContinueClicked -> {
                    addInitialOffersToWallet()
                    this
                }
            }

    private fun resetAndDismiss() {
        // Reached only when the offers flow throws. It stores the NOTHING ordinal, the same value
        // observeFeatureFlag compares against, before dismissing.
        onboardingSharedPrefs.value = FeatureFlag.Variant.NOTHING.safeOrdinal()
        navigationEventsLiveData.postValue(NavigationEvent.Dismiss)
    }

    private fun observeFeatureFlag(initialOffersPages: List<InitialOffersPage>) {
        // Each emitted count is compared to the NOTHING variant's ordinal: a match adds default
        // offers, which dismiss after the request, and any other count dismisses at once.
        observeLocationCount().subscribe { locationCount ->
            when (locationCount) {
                FeatureFlag.Variant.NOTHING.safeOrdinal() -> {
                    addDefaultInitialOffersToWallet(initialOffersPages)
                }
                else -> {
                    navigationEventsLiveData.postValue(NavigationEvent.Dismiss)
                }
            }
        }.detachViewModel(this)
    }

    private fun onInitialOffersPagesLoaded(initialOffersPages: List<InitialOffersPage>) {
        // A layout mismatch is reported as a partial content load, and no wallet request is made.
        if (hasExpectedOfferLayout(initialOffersPages)) {
            observeFeatureFlag(initialOffersPages)
        } else {
            initialOfferAnalytics.onError("contentful-call", "partial-success")
            navigationEventsLiveData.postValue(NavigationEvent.Dismiss)
        }
    }

    private fun addDefaultInitialOffersToWallet(initialOffersPages: List<InitialOffersPage>) {
        // Carries the first page's offer ids, three of them once the layout check has passed,
        // which is why fewer than three successes counts as partial.
        val initialOffersRequest = InitialOfferToWalletRequest(getOfferNames(initialOffersPages))

        viewModelScope.launch(pcoDispatchers.io) {
            val response = onboardingRepository.addRequestSuspend(initialOffersRequest)
            // A null response skips the analytics call but still dismisses.
            if (response != null && response.success.size < 3) {
                initialOfferAnalytics.onError("l2c-api-call", "partial-success")
            }
            navigationEventsLiveData.postValue(NavigationEvent.Dismiss)
        }
    }

    private fun addInitialOffersToWallet() {
        viewModelScope.launch(pcoDispatchers.io) {
            // Each emitted list of pages runs the layout check again; any exception in the flow
            // resets the stored value and dismisses.
            initialOffersFlow()
                    .catch { resetAndDismiss() }
                    .collect { initialOffersPages ->
                        onInitialOffersPagesLoaded(initialOffersPages)
                    }
        }
    }

    /**
     * Non-member card; sets linkPcfVisibility to GONE, the same as its default.
     */
    private fun pcfSuccessUiModel(): UiModel = UiModel(
            resourceLoader.getFormattedString(R.string.conversion_success_pcf_success_message),
            resourceLoader.getFormattedString(R.string.conversion_success_pcf_text),
            R.drawable.pco_card_success,
            linkPcfVisibility = View.GONE)

    private fun pcoSuccessUiModel(): UiModel = UiModel(
            resourceLoader.getFormattedString(R.string.conversion_success_pco_success_message),
            resourceLoader.getFormattedString(R.string.conversion_success_pco_text),
            R.drawable.pco_card_success)

    /**
     * The endpoint string read from resources is the argument the repository uses to produce the
     * count.
     */
    private fun observeLocationCount() =
            onboardingRepository.getLocationCount(resourceLoader.getFormattedString(R.string.initial_offers_endpoint))

    private fun initialOffersFlow(): Flow<List<InitialOffersPage>> =  initialOffersPageUseCase(
            FetchMode.STANDARD
    ).unwrapSuccess()

    /**
     * Every input the reducer handles; the visibility fields hold View.VISIBLE or View.GONE.
     */
    sealed class Action {
        data class SessionStateValueChange(val sessionState: SessionState) : Action()
        data class HouseholdPointsValueChange(val points: Int) : Action()
        data class PointsSummaryVisibilityChange(val visibility: Int) : Action()
        data class LinkPcfCardVisibleChange(val visibility: Int) : Action()
        object ContinueClicked : Action()
    }

    /**
     * Defaults are 0 points, the link row and points summary GONE, and onboarding proceeding until
     * a session state says otherwise.
     */
    data class UiModel(val title: String,
                       val body: String,
                       @DrawableRes val cardImageResId: Int,
                       val householdPoints: Int = 0,
                       val linkPcfVisibility: Int = View.GONE,
                       val shouldProceedWithOnboarding: Boolean = true,
                       val pointsSummaryVisibility: Int = View.GONE)

    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
    }

    companion object
}
