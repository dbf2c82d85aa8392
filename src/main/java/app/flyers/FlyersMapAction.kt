package app.flyers

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData

/**
 * All actions for the flyers map.
 */
sealed class FlyersMapAction {
    /**
     * Action called by Map screen when loaded.
     */
    object OnMapLoaded : FlyersMapAction()
    /**
     * Action called when the flyers map data
     * has been updated.
     */
    data class OnFlyersMapDataUpdated(val data: FlyersStoresData) : FlyersMapAction()
    /**
     * Action called by Map screen when dismissed.
     */
    object OnMapDismissed : FlyersMapAction()
    /**
     * Action that refreshes the map.
     */
    object OnMapRefresh : FlyersMapAction()
    /**
     * Action that retries loading the map.
     */
    object OnMapRetry : FlyersMapAction()
    /**
     * Action that changes camera's position.
     */
    data class OnMapCameraUpdated(val mapCameraVo: MapCameraVo?) : FlyersMapAction()
    /**
     * Action called when the search is cleared.
     */
    object OnSearchCleared : FlyersMapAction()
    /**
     * Action that is triggered when a marker is
     * clicked by the user.
     */
    data class OnMapMarkerClicked(val store: Store?) : FlyersMapAction()
    /**
     * Action called when the user clicks the
     * store details on the map.
     */
    data class OnMapStoreDetailsClicked(val store: Store?) : FlyersMapAction()
    /**
     * Action called when the user wishes
     * to see the flyers related to a specific store.
     */
    data class OnViewFlyersClicked(val store: Store) : FlyersMapAction()
}
