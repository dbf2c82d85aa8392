/*
 * Runs a store screen by turning StoreEvent values into StoreState copies and sending
 * StoreNavigation events for screen changes and the store website. Init records an analytics
 * event, keeps the Store in a private field and starts a details load by location. That load later
 * dispatches StoreDetailsUpdated back through reduce. Pharmacy and dietitian lookups also run in
 * coroutines by third-party id, and their results come back as further events whose reducers
 * navigate and write the details onto the held store. Init has to come first, because the other
 * reducers read the store from the field or from state and do nothing useful without it.
 */
package com.allelin.pcoptimum.android.app.feature.stores.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess

import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.StoreDetailsParameters
import com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.StoreUseCases
import com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.ThirdPartyIdParameters
import com.allelin.pcoptimum.android.app.feature.stores.ui.view.StoreViewDirections
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.view.main.stores.StoreDetailsView.StoreDepartmentType.DIETITIAN
import com.allelin.pcoptimum.android.app.view.main.stores.StoreDetailsView.StoreDepartmentType.PHARMACY

import com.sap.mdc.loblaw.nativ.R

import app.store.ui.StoreEvent
import app.store.ui.StoreNavigation
import app.store.ui.StoreState

import app.ui.view.isNotNullOrEmpty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class StoreViewModel(
    private val useCase: StoreUseCases,
    private val androidResourceLoader: AndroidResourceLoader,
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
    initialState: StoreState = StoreState()
) : StatefulViewModel<StoreEvent, StoreNavigation, StoreState>(initialState) {

    /**
     * Set only by reduceInit. Later reducers write pharmacy, dietitian and storeDetails onto this
     * same object and then copy it into state, so before Init those writes are skipped and state
     * keeps a null store.
     */
    private var store: Store? = null

    /**
     * Each event maps to exactly one reducer as written here. For example, Back runs the flyer
     * reducer, Refresh the information reducer and StoreDetailsLoaded the pharmacy reducer.
     */
    override fun StoreEvent.reduce(): StoreState {
        return when (this) {
            StoreEvent.Back -> reduceFlyerButtonClicked()
            is StoreEvent.Closed -> reduceStorePharmacyButtonClicked()
            is StoreEvent.DietitianDetailsUpdated -> reduceDietitian(this.dietitianDetails)
            is StoreEvent.Init -> reduceInit(this.store)
            is StoreEvent.Loading -> reduceStoreDietitianButtonClicked()
            StoreEvent.Opened -> reduceFeaturesButtonClicked()
            StoreEvent.Pressed -> reduceWebsiteButtonClicked()
            StoreEvent.Refresh -> reduceInformationButtonClicked()
            is StoreEvent.StoreDetailsLoaded -> reducePharmacy(this.storeDetails)
            is StoreEvent.StoreDetailsUpdated -> reduceStoreDetails(this.storeDetails)
        }
    }

    /**
     * Navigates only for non-null details, but always assigns the value to the held store's
     * dietitian, so null clears it.
     */
    private fun reduceDietitian(dietitianDetails: StoreDetails?): StoreState {
        dietitianDetails?.let {
            val action = StoreViewDirections.actionStoreViewToStoreDetailsView(it, DIETITIAN.ordinal)
            sendEvent(StoreNavigation.NavigateTo(action))
        }
        store?.dietitian = dietitianDetails
        return state.value.copy(store = store)
    }

    /**
     * Reads the store from state rather than the field. With no store it sends nothing and returns
     * the state unchanged.
     */
    private fun reduceFlyerButtonClicked(): StoreState {
        state.value.store?.let {
            // Stores with several flyers open the "view more" list, otherwise the single flyer is shown
            if (state.value.hasMultipleFlyers) {
                val action = StoreViewDirections.actionStoreViewToFlyerViewMoreView(it)
                    .setCurrentFlyerIndex(-1)
                    .setFromFlyerLanding(false)
                    .setFromStoreDetails(true)
                sendEvent(StoreNavigation.NavigateTo(action))
            } else {
                val action = StoreViewDirections.actionStoreViewToFlyersDisplayView(it)
                    .setFlyerIndex(0)
                    .setFromFlyerViewMore(false)
                    .setFromStoreDetails(true)
                sendEvent(StoreNavigation.NavigateTo(action))
            }
        }
        return state.value
    }

    private fun reduceWebsiteButtonClicked(): StoreState {
        // Sent even when the store or its url is null; the null is passed on in the navigation
        // event.
        sendEvent(StoreNavigation.GoToStoreWebsite(state.value.store?.url))
        return state.value
    }

    /**
     * The returned state is built at once from the Store, so the buttons appear before the
     * launched details load finishes.
     */
    private fun reduceInit(store: Store): StoreState {
        pcoAnalyticsManager.trackFlyerStoreDetail(store.storeId.toString())
        this.store = store
        viewModelScope.launch {
            useCase.getStoreDetailsByLocationId
                .execute(StoreDetailsParameters(store))
                .collectSuccess { storeDetails -> storeDetails?.let { dispatch(StoreEvent.StoreDetailsUpdated(it)) } }
        }
        // With two flyers, hasMultipleFlyers is true; null flyers count as 0, so it is false. The
        // divider needs both flyers and a url, while the top buttons need either one. The today
        // and tomorrow hours share the same test.
        return state.value.copy(
            store = this.store,
            showWebsiteButton = store.hasUrl(),
            showFlyerButton = store.hasFlyers(),
            hasMultipleFlyers = (store.flyers?.size ?: 0) > 1,
            showStoreDetailsTopButtons = store.hasFlyers() || store.hasUrl(),
            showButtonDivider = store.hasFlyers() && store.hasUrl(),
            layoutHoursTodayIsVisible = store.sortedDailyHours.isNotNullOrEmpty(),
            layoutHoursTomorrowIsVisible = store.sortedDailyHours.isNotNullOrEmpty(),
            hasPharmacy = store.hasPharmacy(),
            hasDietitian = store.hasDietitian()
        )
    }

    /**
     * Mirrors reduceDietitian: navigates only with details and always stores the value, even null,
     * as the pharmacy.
     */
    private fun reducePharmacy(pharmacyDetails: StoreDetails?): StoreState {
        pharmacyDetails?.let {
            val action = StoreViewDirections.actionStoreViewToStoreDetailsView(it, PHARMACY.ordinal)
            sendEvent(StoreNavigation.NavigateTo(action))
        }
        store?.pharmacy = pharmacyDetails
        return state.value.copy(store = store)
    }

    /**
     * With categories A, B, C the subtitle is "A, B " plus the suffix text. With one category the
     * subtitle stays empty but the section stays visible; with none, the section is gone.
     */
    private fun reduceStoreDetails(storeDetails: StoreDetails): StoreState {
        // Subtitle lists the first two categories followed by an "and more" suffix
        var storeInsideSubTitle = ""
        val whitelistedCategories = storeDetails.getWhitelistedCategories()
        if (storeDetails.getWhitelistedCategories().size >= 2) {
            storeInsideSubTitle = whitelistedCategories[0] + ", " +
                    whitelistedCategories[1] + " " +
                    androidResourceLoader.getFormattedString(R.string.storelocator_details_features_subtitle_and_more)
        }

        store?.storeDetails = storeDetails
        return state.value.copy(
            store = this.store,
            insideSectionIsGone = whitelistedCategories.isEmpty(),
            storeInsideSubTitle = storeInsideSubTitle
        )
    }

    /**
     * Returns the current state at once. The result arrives later as DietitianDetailsUpdated, and
     * nothing is loaded when there is no store or dietitian id.
     */
    private fun reduceStoreDietitianButtonClicked(): StoreState {
        viewModelScope.launch {
            state.value.store?.getDietitianId()?.let { dietitianId ->
                loadStoreDetails(dietitianId).collectSuccess { storeDetails ->
                    dispatch(StoreEvent.DietitianDetailsUpdated(storeDetails))
                }
            }
        }
        return state.value
    }

    private fun reduceFeaturesButtonClicked(): StoreState {
        state.value.store?.let {
            val action = StoreViewDirections.actionStoreViewToStoreFeaturesView(it)
            sendEvent(StoreNavigation.NavigateTo(action))
        }
        return state.value
    }

    private fun reduceInformationButtonClicked(): StoreState {
        state.value.store?.let {
            val action = StoreViewDirections.actionStoreViewToStoreInformationView(it)
            sendEvent(StoreNavigation.NavigateTo(action))
        }
        return state.value
    }

    /**
     * Same pattern as the dietitian lookup, but the result is dispatched as StoreDetailsLoaded,
     * which reducePharmacy handles.
     */
    private fun reduceStorePharmacyButtonClicked(): StoreState {
        viewModelScope.launch {
            state.value.store?.getPharmacyId()?.let { pharmacyId ->
                loadStoreDetails(pharmacyId).collectSuccess { storeDetails ->
                    dispatch(StoreEvent.StoreDetailsLoaded(storeDetails))
                }
            }
        }
        return state.value
    }

    /**
     * Shared by the pharmacy and dietitian lookups; each call returns a new Flow, and collecting
     * it runs the use case.
     */
    private fun loadStoreDetails(thirdPartyId: String): Flow<UiState<StoreDetails>> = useCase.getStoreDetailsByThirdPartyId.execute(ThirdPartyIdParameters(thirdPartyId))

    class Factory(
        private val useCase: StoreUseCases,
        private val androidResourceLoader: AndroidResourceLoader,
        private val pcoAnalyticsManager: IPcoAnalyticsManager
    ) : ViewModelProvider.Factory {

        // Looks up a public constructor taking these four types in this order, which
        // StoreViewModel has. A class without one makes getConstructor throw. Each instance starts
        // from a fresh StoreState.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass
                .getConstructor(StoreUseCases::class.java, AndroidResourceLoader::class.java, IPcoAnalyticsManager::class.java, StoreState::class.java)
                .newInstance(useCase, androidResourceLoader, pcoAnalyticsManager, StoreState())
        }
    }

    companion object
}
