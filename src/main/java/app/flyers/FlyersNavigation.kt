/*
 * Lists the navigation outcomes of the flyers screen as a sealed hierarchy. Data cases carry a
 * `Store`, a filter view object or a nullable list of autocomplete place predictions; object cases
 * are bare signals.
 */
package app.flyers

import com.google.android.libraries.places.compat.AutocompletePrediction
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store

sealed class FlyersNavigation {
    data class NavigateToFlyerWithStoreCode(
        val storeCode: Store
    ) : FlyersNavigation()

    object OnDismissFlyer : FlyersNavigation()

    data class NavigateToFilterView(
        val flyerFilterVo: NavigateToFlyerFilterVo
    ) : FlyersNavigation()

    object OnSearchCleared : FlyersNavigation()

    data class UpdateSearchStoresSelectionList(
        val places: List<AutocompletePrediction>?
    ) : FlyersNavigation()

    object OnBackPressed : FlyersNavigation()
}
