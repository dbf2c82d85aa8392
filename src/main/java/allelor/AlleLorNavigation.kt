/*
 * Lists the destinations the AlleLor screen can request as a closed set. Each case carries only
 * the data that destination needs.
 */
package allelor

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct

sealed class AlleLorNavigation {
    object Dismiss : AlleLorNavigation()
    data class NavigateToViewMorePage(val store: Store, val currentIndex: Int) : AlleLorNavigation()
    /**
     * The banner id and store name travel as plain strings alongside the selected product.
     */
    data class NavigateToFlyerProductView(
        val selectedItem: FlyerProduct,
        val bannerId: String,
        val storeName: String,
    ) : AlleLorNavigation()

    data class NavigateToFlyerStoreDetail(val store: Store) : AlleLorNavigation()
}
