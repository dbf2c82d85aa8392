/*
 * Defines every input the flyers map screen can send to its handler as one sealed hierarchy, so a
 * `when` over it can cover all cases. Object cases carry no data and act as bare signals such as
 * clicks, map readiness or a dismissed search. Data classes carry the payload each action needs,
 * from search text and locations to filter ids, deep-link store codes and loaded store lists.
 */
package app.flyers

import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.api.places.PlaceAutoComplete
import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData

sealed class FlyersMapEvent {
    data class Initialize(val isAccessibilityEnabled: Boolean) : FlyersMapEvent()
    object OnRetryClicked : FlyersMapEvent()
    data class FlyersStoresLoaded(val flyersStoresData: FlyersStoresData) : FlyersMapEvent()
    object OnBackClicked : FlyersMapEvent()
    data class SearchStoresQueryChanged(val query: String?) : FlyersMapEvent()
    /**
     * `latLng` may be null here, while `CurrentLocationUpdated` always carries a non-null
     * `location`.
     */
    data class SetCurrentLocation(val latLng: LatLng?, val isCurrentLocation: Boolean) :
        FlyersMapEvent()
    data class CurrentLocationUpdated(val location: LatLng, val isCurrentLocation: Boolean) :
        FlyersMapEvent()
    /**
     * Filters are passed as a list of `Int` ids, the same form `OnSelectedFiltersUpdated` uses.
     */
    data class ResetSearch(val selectedFilters: List<Int>) : FlyersMapEvent()
    data class OnSearchPlaceClicked(val locationPlaceItem: PlaceAutoComplete) : FlyersMapEvent()
    data class OnToggleMapViewClicked(val selectedTab: Int) : FlyersMapEvent()
    data class OnAllFiltersUpdated(val allFilter: PcoCategoryFilter?) : FlyersMapEvent()
    data class OnSelectedFiltersUpdated(val selectedFilters: List<Int>) : FlyersMapEvent()
    /**
     * `storeCode` is nullable, so the event can be sent even when no code is present.
     */
    data class OnStoreCodeUpdatedFromDeepLink(val storeCode: String?) : FlyersMapEvent()
    data class OnBrivoVanStatusUpdated(val isBrivoVan: Boolean) : FlyersMapEvent()
    data class OnLogAnalyticsScreenData(
        val searchText: String,
        val locationPermissionGranted: Boolean
    ) : FlyersMapEvent()
    data class OnLoadNextPageUpdated(val stores: List<Store>) : FlyersMapEvent()
    object OnFilterClicked : FlyersMapEvent()
    object OnClearSearchClicked : FlyersMapEvent()
    object OnMapReady : FlyersMapEvent()
    object OnBackToListClicked : FlyersMapEvent()
    object OnSearchDismissed : FlyersMapEvent()
}
