/*
 * Events for the store screen, covering the initial store, loaded details, lifecycle, refresh,
 * press and back actions.
 */
package app.store.ui

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails

sealed class StoreEvent {
    data class Init(val store: Store) : StoreEvent()
    data class StoreDetailsUpdated(val storeDetails: StoreDetails) : StoreEvent()
    object Loading : StoreEvent()
    object Closed : StoreEvent()
    /**
     * Carries a StoreDetails rather than a dietitian type, and as a plain class it compares by
     * identity, not by value.
     */
    class DietitianDetailsUpdated(val dietitianDetails: StoreDetails) : StoreEvent()
    class StoreDetailsLoaded(val storeDetails: StoreDetails) : StoreEvent()
    object Opened : StoreEvent()
    object Refresh : StoreEvent()
    object Pressed : StoreEvent()
    object Back : StoreEvent()
}
