/*
 * Event-driven state holder: each FlyersMapEvent is reduced to a new FlyersViewState. Slow work is
 * launched in viewModelScope, and its results come back as further dispatched events, such as
 * FlyersStoresLoaded or OnAllFiltersUpdated, or go out as FlyersNavigation events. Store loads and
 * searches turn a failure into empty store data, so a failed request also clears isLoading through
 * the reducer. The state keeps the selected filters, the last search location and the shown data
 * type. This lets refilter() and loadNextPage() repeat or extend a search without the caller
 * supplying them again.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.flyers.FlyersMapEvent
import app.flyers.FlyersNavigation
import app.flyers.FlyersViewState
import app.flyers.MapListToggle
import app.flyers.NavigateToFlyerFilterVo
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.FlyersUseCases
import com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetPlaceByIdUseCase
import com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetStoreWithFlyersByLocationUseCase.GetStoresParameters
import com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.LoadMoreFlyersUseCase
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.google.android.gms.maps.model.LatLng
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.launch

/**
 * The store finder shared by the flyers screen and its list and map pages: home stores first, then
 * stores around a searched place, the user's location or the map's area, narrowed by the selected
 * store filters. One-off navigation (place predictions, filters screen, permission flow, flyer of
 * a deep-linked store) goes out as [FlyersNavigation] events.
 */
class FlyersViewModel(
    private val useCases: FlyersUseCases,
    private val resourceLoader: AndroidResourceLoader
) : StatefulViewModel<FlyersMapEvent, FlyersNavigation, FlyersViewState>(FlyersViewState()) {

    /**
     * Branches that launch work return a loading or updated state at once, and the launched
     * coroutine dispatches its result later. Branches that only navigate, or that ignore the
     * event, return state.value unchanged.
     */
    override fun FlyersMapEvent.reduce(): FlyersViewState = when (val event = this) {
        is FlyersMapEvent.Initialize -> initialize(event.isAccessibilityEnabled)
        is FlyersMapEvent.FlyersStoresLoaded -> state.value.copy(
            isLoading = false,
            isInitializing = false,
            flyersStoresData = event.flyersStoresData,
            showHomesStore = event.flyersStoresData.dataType == FlyersStoresData.DataType.HOME_STORES
        )
        is FlyersMapEvent.OnLoadNextPageUpdated -> state.value.copy(
            isLoading = false,
            flyersStoresData = state.value.flyersStoresData.appended(event.stores)
        )
        is FlyersMapEvent.SearchStoresQueryChanged -> searchPlaces(event.query)
        is FlyersMapEvent.OnSearchPlaceClicked -> searchAroundPlace(event.locationPlaceItem.placeId, event.locationPlaceItem.description.toString())
        is FlyersMapEvent.CurrentLocationUpdated -> searchStores(event.location, event.isCurrentLocation, null)
        is FlyersMapEvent.SetCurrentLocation -> event.latLng?.let { searchStores(it, event.isCurrentLocation, state.value.searchQueryText) } ?: state.value
        // Search at the user's location: the screen asks for the permission first
        is FlyersMapEvent.OnFilterClicked -> navigateTo(FlyersNavigation.OnSearchCleared)
        // Fuel stations are found on the partner's site (the screen's dialog)
        is FlyersMapEvent.OnClearSearchClicked -> navigateTo(FlyersNavigation.OnBackPressed)
        is FlyersMapEvent.OnSearchDismissed -> searchAtLastKnownLocation()
        // Back to the home stores
        is FlyersMapEvent.OnBackClicked, FlyersMapEvent.OnRetryClicked -> loadHomeStores(
            state.value.copy(searchQueryText = null, isCurrentLocation = false, currentSearchLocation = null)
        )
        // Filter buttons of the list and map pages
        is FlyersMapEvent.OnMapReady -> openFilters()
        is FlyersMapEvent.OnBackToListClicked -> loadNextPage()
        is FlyersMapEvent.OnToggleMapViewClicked -> state.value.copy(
            selectedTab = if (event.selectedTab == MapListToggle.FLYERS_LIST.pageIndex) MapListToggle.FLYERS_MAP else MapListToggle.FLYERS_LIST
        )
        is FlyersMapEvent.OnAllFiltersUpdated -> state.value.copy(allFilters = event.allFilter)
        is FlyersMapEvent.OnSelectedFiltersUpdated -> refilter(event.selectedFilters)
        is FlyersMapEvent.ResetSearch -> refilter(event.selectedFilters)
        is FlyersMapEvent.OnStoreCodeUpdatedFromDeepLink -> openStoreFromDeepLink(event.storeCode)
        is FlyersMapEvent.OnBrivoVanStatusUpdated -> state.value.copy(isBrivoVan = event.isBrivoVan)
        is FlyersMapEvent.OnLogAnalyticsScreenData -> state.value
    }

    /**
     * Filter categories are requested on every Initialize, even for a recreated screen. They
     * arrive later as OnAllFiltersUpdated.
     */
    private fun initialize(accessibilityEnabled: Boolean): FlyersViewState {
        viewModelScope.launch {
            useCases.getCategoryFilterUseCase(Unit).collectSuccess { dispatch(FlyersMapEvent.OnAllFiltersUpdated(it)) }
        }
        val current = state.value
        // A recreated screen keeps its results
        if (!current.isInitializing) return current.copy(accessibilityEnabled = accessibilityEnabled)
        // On first start the bullseye category id is read once and stored. It is reused later
        // whenever empty or appended store data is built.
        return loadHomeStores(
            current.copy(
                accessibilityEnabled = accessibilityEnabled,
                bullsEyeCategoryId = useCases.getBullseyeFlyerCategoryIdUseCase(Unit)
            )
        )
    }

    /**
     * Replaces the shown stores with the home stores. The result arrives through collectStores,
     * which builds empty HOME_STORES data on failure, so showHomesStore is still set.
     */
    private fun loadHomeStores(newState: FlyersViewState): FlyersViewState {
        viewModelScope.launch {
            useCases.getInitialFlyersUseCase(Unit).collectStores()
        }
        // isLoading stays true until FlyersStoresLoaded is reduced. Loading emissions are ignored.
        return newState.copy(isLoading = true)
    }

    private fun searchPlaces(query: String?): FlyersViewState {
        // For example, with searchQueryText "Toronto", receiving "Toronto" again returns the state
        // unchanged. "Toronto " with a trailing space is not equal and not blank, so it starts a
        // search.
        val current = state.value
        // The screen writes the state's own text back into the field; only a typed query searches
        if (query.isNullOrBlank() || query == current.searchQueryText ||
            (current.isCurrentLocation && query == resourceLoader.getFormattedString(R.string.storelocator_current_location))
        ) return current
        // Predictions go out as a navigation event, not as state. A failure sends an empty list
        // rather than leaving the last list in place.
        viewModelScope.launch {
            useCases.searchForQueriedPlacesUseCase(query).collect { result ->
                when (result) {
                    is UiState.Success -> sendEvent(FlyersNavigation.UpdateSearchStoresSelectionList(result.data))
                    is UiState.Failure -> sendEvent(FlyersNavigation.UpdateSearchStoresSelectionList(emptyList()))
                    UiState.Loading -> Unit
                }
            }
        }
        return current
    }

    private fun searchAroundPlace(placeId: String?, description: String): FlyersViewState {
        // A null place id does nothing, and even the search text is left as it was.
        placeId ?: return state.value
        viewModelScope.launch {
            useCases.getPlaceByIdUseCase(GetPlaceByIdUseCase.Parameters(placeId)).collect { result ->
                when (result) {
                    is UiState.Success -> dispatch(FlyersMapEvent.CurrentLocationUpdated(result.data, false))
                    is UiState.Failure -> sendEvent(FlyersNavigation.OnDismissFlyer)
                    UiState.Loading -> Unit
                }
            }
        }
        // The query text becomes the place description at once, but the coordinates come later. On
        // success, CurrentLocationUpdated is dispatched with isCurrentLocation false, and its
        // reduction runs searchStores.
        return state.value.copy(searchQueryText = description, isCurrentLocation = false)
    }

    private fun searchAtLastKnownLocation(): FlyersViewState {
        viewModelScope.launch {
            // The last known location is treated as the user's own location (true). The later
            // searchStores therefore clears the search text and turns on
            // showCurrentLocationStores.
            useCases.getLastKnownLocationUseCase(Unit).collect { result ->
                when (result) {
                    is UiState.Success -> dispatch(FlyersMapEvent.CurrentLocationUpdated(result.data, true))
                    is UiState.Failure -> sendEvent(FlyersNavigation.OnDismissFlyer)
                    UiState.Loading -> Unit
                }
            }
        }
        return state.value
    }

    /**
     * Stores around [location]: the user's location or a searched place give search results, the
     * map's area gives map results.
     */
    private fun searchStores(location: LatLng, isCurrentLocation: Boolean, searchText: String?): FlyersViewState {
        val current = state.value
        // The condition groups as isCurrentLocation || (!showMapLocationStoresStores && searchText
        // == null). For example, a searched place arrives with false and null. It gives
        // SEARCH_RESULTS when showMapLocationStoresStores is false and MAP_RESULTS when it is
        // true. A non-null searchText without the current location always gives MAP_RESULTS.
        val dataType = if (isCurrentLocation || !current.showMapLocationStoresStores && searchText == null)
            FlyersStoresData.DataType.SEARCH_RESULTS else FlyersStoresData.DataType.MAP_RESULTS
        // The filters already stored are applied here. refilter instead passes the new selection
        // straight to search.
        search(location, dataType, current.selectedFilters)
        // searchQueryText is cleared for the user's location. Otherwise it takes searchText if
        // given and keeps the old text if not.
        return current.copy(
            isLoading = true,
            currentSearchLocation = location,
            isCurrentLocation = isCurrentLocation,
            showCurrentLocationStores = isCurrentLocation,
            searchQueryText = if (isCurrentLocation) null else searchText ?: current.searchQueryText
        )
    }

    /**
     * Requests offset 0, the first page; further pages come only from loadNextPage. A failure
     * yields empty data of the requested type, so the reducer still stops loading and keeps that
     * data type.
     */
    private fun search(location: LatLng, dataType: FlyersStoresData.DataType, filters: List<Int>) {
        viewModelScope.launch {
            useCases.getStoreWithFlyersByLocationUseCase(GetStoresParameters(location, 0, dataType, filters)).collect { result ->
                when (result) {
                    is UiState.Success -> dispatch(FlyersMapEvent.FlyersStoresLoaded(result.data.flyersStoresData))
                    is UiState.Failure -> dispatch(FlyersMapEvent.FlyersStoresLoaded(FlyersStoresData(emptyList(), dataType, state.value.bullsEyeCategoryId)))
                    UiState.Loading -> Unit
                }
            }
        }
    }

    /**
     * Used only for home-store loads. On failure it dispatches an empty HOME_STORES list, so the
     * screen falls back to the home-stores mode.
     */
    private suspend fun kotlinx.coroutines.flow.Flow<UiState<FlyersStoresData>>.collectStores() = collect { result ->
        when (result) {
            is UiState.Success -> dispatch(FlyersMapEvent.FlyersStoresLoaded(result.data))
            is UiState.Failure -> dispatch(
                FlyersMapEvent.FlyersStoresLoaded(
                    FlyersStoresData(emptyList(), FlyersStoresData.DataType.HOME_STORES, state.value.bullsEyeCategoryId)
                )
            )
            UiState.Loading -> Unit
        }
    }

    /**
     * The new filters are always stored. A search reruns only when a search location exists and
     * the shown data is search or map results. For example, selecting filters [3] while home
     * stores are shown only stores [3], and they apply at the next search.
     */
    private fun refilter(selectedFilters: List<Int>): FlyersViewState {
        val current = state.value
        val location = current.currentSearchLocation
        val dataType = current.flyersStoresData.dataType
        if (location != null && dataType != null && dataType != FlyersStoresData.DataType.HOME_STORES) {
            search(location, dataType, selectedFilters)
            return current.copy(selectedFilters = selectedFilters, isLoading = true)
        }
        return current.copy(selectedFilters = selectedFilters)
    }

    /**
     * Does nothing until OnAllFiltersUpdated has filled allFilters.
     */
    private fun openFilters(): FlyersViewState {
        val current = state.value
        current.allFilters?.let {
            sendEvent(FlyersNavigation.NavigateToFilterView(NavigateToFlyerFilterVo(current.selectedFilters, it)))
        }
        return current
    }

    /**
     * Home stores are not paged. Parameters are taken from the state at call time, and isLoading
     * is not set. A non-empty page is appended by OnLoadNextPageUpdated; an empty page dispatches
     * nothing.
     */
    private fun loadNextPage(): FlyersViewState {
        val current = state.value
        if (current.flyersStoresData.dataType == FlyersStoresData.DataType.HOME_STORES) return current
        viewModelScope.launch {
            useCases.loadMoreFlyersUseCase(
                LoadMoreFlyersUseCase.LoadMoreFlyerParameter(
                    currentStoresData = current.flyersStoresData,
                    filtersToApply = current.selectedFilters,
                    searchLocation = current.currentSearchLocation,
                    totalResultCount = current.flyersStoresData.totalStoreCount,
                    showCurrentLocationStores = current.showCurrentLocationStores || current.searchQueryText != null
                )
            ).collectSuccess { stores -> if (stores.isNotEmpty()) dispatch(FlyersMapEvent.OnLoadNextPageUpdated(stores)) }
        }
        return current
    }

    private fun openStoreFromDeepLink(storeCode: String?): FlyersViewState {
        // A blank code or the literal text "null" is ignored. Otherwise each store the flow emits
        // sends one navigation event.
        if (storeCode.isNullOrBlank() || storeCode == "null") return state.value
        viewModelScope.launch {
            useCases.getStoreWithFlyersUseCase(storeCode).collect { store ->
                sendEvent(FlyersNavigation.NavigateToFlyerWithStoreCode(store))
            }
        }
        return state.value
    }

    private fun navigateTo(navigation: FlyersNavigation): FlyersViewState {
        sendEvent(navigation)
        return state.value
    }

    /**
     * New stores go after the existing ones, keeping the data type and total count. The bullseye
     * id is taken from the current state.
     */
    private fun FlyersStoresData.appended(stores: List<com.allelin.pcoptimum.android.app.model.stores.bullseye.Store>) =
        FlyersStoresData(this.stores + stores, dataType, state.value.bullsEyeCategoryId, totalStoreCount)

    /**
     * modelClass is ignored and a FlyersViewModel is always built. The cast holds only when this
     * factory is asked for that class.
     */
    class ViewModelFactory(
        private val useCases: FlyersUseCases,
        private val resourceLoader: AndroidResourceLoader
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FlyersViewModel(useCases, resourceLoader) as T
    }
}
