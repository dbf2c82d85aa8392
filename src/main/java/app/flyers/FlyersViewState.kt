/*
 * Holds the flyers screen state as one immutable value. Its defaults describe the first render:
 * still initializing, not loading, the list tab selected, no search query or location, and no
 * stores or filters.
 */
package app.flyers

import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData

/**
 * As a data class, copy() yields altered states and equality compares every field.
 */
data class FlyersViewState(
    val isLoading: Boolean = false,
    val isInitializing: Boolean = true,
    val accessibilityEnabled: Boolean = false,
    val selectedTab: MapListToggle = MapListToggle.FLYERS_LIST,
    val searchQueryText: String? = null,
    val showHomesStore: Boolean = true,
    val flyersStoresData: FlyersStoresData = FlyersStoresData(emptyList(), null, 0),
    val currentSearchLocation: LatLng? = null,
    val showCurrentLocationStores: Boolean = false,
    val showMapLocationStoresStores: Boolean = false,
    val isCurrentLocation: Boolean = false,
    val allFilters: PcoCategoryFilter? = null,
    val selectedFilters: List<Int> = emptyList(),
    val bullsEyeCategoryId: Int = 0,
    val isBrivoVan: Boolean = false,
)
