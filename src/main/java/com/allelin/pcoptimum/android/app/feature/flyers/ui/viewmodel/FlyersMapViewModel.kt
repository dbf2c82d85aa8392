/*
 * Turns flyers map actions into new FlyersMapState values and one-off MapEffect events. The reduce
 * function sends each action to a private handler that returns the next state. Handlers that
 * navigate or move the camera send an effect and return the state unchanged. Store data becomes
 * marker view objects plus a camera-bounds effect. Dismissal starts a coroutine that looks up the
 * last known location, gets camera data for it, and feeds the result back in through dispatch as
 * OnMapCameraUpdated. The accessibility warning flag is read from and written to the preference
 * store, so it outlives this instance.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.common.dataOrNull
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetLastKnownLocationUseCase
import com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.MapCameraDataUseCase
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersViewDirections.toFlyerViewMoreView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersViewDirections.toFlyersDisplayView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersViewDirections.toStoreView
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import app.crypto.PreferenceStore
import app.flyers.FlyersMapAction
import app.flyers.FlyersMapState
import app.flyers.MapCameraVo
import app.flyers.MapEffect
import app.flyers.MapMarkerIcon
import app.flyers.MapStoreVo

/**
 * A [StatefulViewModel] class to manage the flyers map state and actions during
 * the lifecycle of a UI controller.
 */
class FlyersMapViewModel(
    private val getMapCameraDataUseCase: MapCameraDataUseCase,
    private val getLastKnownLocationUseCase: GetLastKnownLocationUseCase,
    private val sharedPrefs: PreferenceStore
) : StatefulViewModel<FlyersMapAction, MapEffect, FlyersMapState>(
    FlyersMapState()
) {

    /**
     * Each branch returns the next state, but the handler names do not match the action names. For
     * example, OnMapRetry sets showMapSearchAreaButton to true, and OnMapRefresh persists the
     * accessibility warning flag as seen.
     */
    override fun FlyersMapAction.reduce(): FlyersMapState = when (val action = this) {
        is FlyersMapAction.OnMapLoaded -> withStoredFlag()
        is FlyersMapAction.OnMapDismissed -> reduceOnFlyersMapReady()
        is FlyersMapAction.OnFlyersMapDataUpdated -> mapStoresToState(action.data)
        is FlyersMapAction.OnMapCameraUpdated -> moveMapCamera(action.mapCameraVo)
        is FlyersMapAction.OnMapRetry -> setLoading()
        is FlyersMapAction.OnMapRefresh -> markPermissionGranted()
        is FlyersMapAction.OnViewFlyersClicked -> navigateToFlyersForStore(action.store)
        is FlyersMapAction.OnMapMarkerClicked -> selectStore(action.store)
        is FlyersMapAction.OnSearchCleared -> deselectAllStores()
        is FlyersMapAction.OnMapStoreDetailsClicked -> navigateToStoreDetails(action.store)
    }

    private fun mapStoresToState(data: FlyersStoresData): FlyersMapState {
        // Bounds are sent only when some store has a location. Otherwise the markers are still
        // updated but the camera stays where it is.
        if (data.stores.any { it.latLng != null }) {
            // The any check above makes sure at least one point is included, because
            // LatLngBounds.Builder.build throws if no points were added.
            val builder = LatLngBounds.Builder()
            for (store in data.stores) {
                // A store with no location is left out of the bounds, but it still gets a marker
                // below.
                val location = store.latLng ?: continue
                builder.include(location)
            }
            val boundingBox = builder.build()
            sendEvent(MapEffect.UpdateMapCameraBounds(boundingBox))
        }
        // For HOME_STORES data every store gets MapMarkerIcon(1, 0). Otherwise the icon comes from
        // the banner's marker style, and it is null when the store has no banner or the style is
        // null.
        val mapStores = data.stores.map { store ->
            val icon = if (data.dataType == FlyersStoresData.DataType.HOME_STORES) {
                MapMarkerIcon(1, 0)
            } else {
                val bannerId = store.bannerEnum
                bannerId?.markerStyle()?.let { MapMarkerIcon(it.selectedPinId, it.idlePinId) }
            }
            // Every marker starts unselected, so a data update clears any earlier selection.
            MapStoreVo(store, false, icon)
        }
        return state.value.copy(
            showMapSearchAreaButton = false,
            storesOnMap = mapStores
        )
    }

    private fun withStoredFlag(): FlyersMapState = state.value.copy(
        hasSeenAccessibilityWarning = sharedPrefs.isStoreLocatorMapAccessibilityWarningSeen()
    )

    private fun reduceOnFlyersMapReady(): FlyersMapState {
        // Runs asynchronously, and the current state is returned at once. The camera move comes
        // later, when dispatch calls moveMapCamera.
        viewModelScope.launch {
            getLastKnownLocationUseCase.execute(Unit)
                .transform<UiState<LatLng>, UiState<UiState<MapCameraVo>>> { uiState ->
                    when (uiState) {
                        is UiState.Success -> {
                            val initialLocation =
                                LatLng(uiState.data.latitude, uiState.data.longitude)
                            val parameters =
                                MapCameraDataUseCase.MapCameraDataParameters(initialLocation)
                            // The use case result is wrapped again in Success, so its own success
                            // or failure is passed on as an inner UiState.
                            val mapCameraData = getMapCameraDataUseCase.execute(parameters)
                            this.emit(UiState.Success(mapCameraData))
                        }
                        is UiState.Failure -> {
                            this.emit(UiState.Failure(uiState.throwable))
                        }
                        UiState.Loading -> {
                            emit(UiState.Loading)
                        }
                    }
                }
                .collectSuccess {
                    // collectSuccess only receives outer successes. dataOrNull gives null when the
                    // inner camera state has no data, and moveMapCamera ignores that null.
                    dispatch(FlyersMapAction.OnMapCameraUpdated(it.dataOrNull()))
                }
        }
        return state.value
    }

    private fun markPermissionGranted(): FlyersMapState {
        // The flag is saved before the state is returned, so withStoredFlag reads true on a later
        // map load.
        sharedPrefs.setStoreLocatorMapAccessibilityWarningSeen(true)
        return state.value.copy(hasSeenAccessibilityWarning = true)
    }

    private fun setLoading(): FlyersMapState = state.value.copy(showMapSearchAreaButton = true)

    /**
     * A null camera value sends no effect and leaves the state as it is.
     */
    private fun moveMapCamera(mapCameraVo: MapCameraVo?): FlyersMapState {
        mapCameraVo?.let {
            sendEvent(MapEffect.OnMapCameraUpdated(it))
        }
        return state.value
    }

    private fun deselectAllStores(): FlyersMapState {
        val deselectedStores = state.value.storesOnMap.map { it.copy(isSelected = false) }
        return state.value.copy(storesOnMap = deselectedStores)
    }

    /**
     * A marker is marked selected when its storeId equals the given store's storeId. If the store
     * is null or no marker matches, every marker ends up deselected, and markers with duplicate
     * ids are all selected together.
     */
    private fun selectStore(store: Store?): FlyersMapState {
        val selectedStores = state.value.storesOnMap.map {
            it.copy(isSelected = it.store.storeId == store?.storeId)
        }
        return state.value.copy(storesOnMap = selectedStores)
    }

    /**
     * A null store sends no navigation event.
     */
    private fun navigateToStoreDetails(store: Store?): FlyersMapState {
        store?.let {
            val directions = toStoreView(it)
                .setFromFlyer(false)
            sendEvent(MapEffect.NavigateTo(directions))
        }
        return state.value
    }

    private fun navigateToFlyersForStore(store: Store): FlyersMapState {
        val flyers = store.flyers
        // For example, a store with 2 flyers opens the view-more screen at index 0. A store with
        // null, 0 or 1 flyers opens the display view at DEFAULT_FLYER_INDEX.
        val directions = when {
            flyers != null && flyers.size > 1 -> {
                toFlyerViewMoreView(store)
                    .setCurrentFlyerIndex(0)
                    .setFromFlyerLanding(true)
                    .setFromStoreDetails(false)
            }
            else -> toFlyersDisplayView(store)
                .setFromStoreDetails(false)
                .setFromFlyerViewMore(false)
                .setFlyerIndex(DEFAULT_FLYER_INDEX)
        }
        sendEvent(MapEffect.NavigateTo(directions))
        return state.value
    }

    class DependencyFactory(
        private val getMapCameraDataUseCase: MapCameraDataUseCase,
        private val getLastKnownLocationUseCase: GetLastKnownLocationUseCase,
        private val sharedPrefs: PreferenceStore
    ) : ViewModelProvider.Factory {

        /**
         * Creates the view model by reflection. The requested class needs a public constructor
         * that takes exactly these three types in this order, or getConstructor throws
         * NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                MapCameraDataUseCase::class.java,
                GetLastKnownLocationUseCase::class.java,
                PreferenceStore::class.java
            ).newInstance(
                getMapCameraDataUseCase,
                getLastKnownLocationUseCase,
                sharedPrefs
            )
        }
    }

    companion object {
        private const val DEFAULT_FLYER_INDEX = 0
    }
}
