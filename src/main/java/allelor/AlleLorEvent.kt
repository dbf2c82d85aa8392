/*
 * Defines the closed set of inputs for the AlleLor screen, so a `when` over them can be
 * exhaustive. Six data classes carry a payload, and `Reset` and `Refresh` are payload-free
 * singletons.
 */
package allelor

import app.evvidor.parser.StoreFront
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct

sealed class AlleLorEvent {
    data class InitializeAlleLorView(val store: Store, val index: Int) : AlleLorEvent()
    data class FlyerProductsUpdated(val products: List<FlyerProduct>) : AlleLorEvent()
    data class FlyerProductClicked(val itemId: Int) : AlleLorEvent()
    /**
     * The URL is nullable, so this event can also report that no URL is available.
     */
    data class SfmlUrlLoaded(val sfmlUrl: String?) : AlleLorEvent()
    data class ActivityResultUpdated(val selectedIndex: Int) : AlleLorEvent()
    data class StoreFrontUpdated(val storeFront: StoreFront) : AlleLorEvent()
    object Reset : AlleLorEvent()
    object Refresh : AlleLorEvent()
}
