package app.flyers

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData

/**
 * All actions for the flyers stores.
 */
sealed class FlyersStoreAction {
    /**
     * Replace the flyer list with the updated data.
     */
    data class OnFlyerListUpdated(val data: FlyersStoresData) : FlyersStoreAction()
    /**
     * Action called when the user wishes
     * to see the flyer of a specific store.
     */
    data class OnViewFlyerClicked(val store: Store) : FlyersStoreAction()
    /**
     * Action called when the user wishes
     * to see the flyer list of a specific store.
     */
    data class OnViewFlyerListClicked(val store: Store) : FlyersStoreAction()
    /**
     * Action called when the user wishes
     * to see the details of a specific store.
     */
    data class OnViewStoreDetailClicked(val store: Store): FlyersStoreAction()
}
