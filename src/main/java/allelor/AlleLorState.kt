package allelor

import app.evvidor.parser.StoreFront
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct

/**
 * Every field has a default, so AlleLorState() is an empty, not-loading state.
 */
data class AlleLorState(
    val store: Store? = null,
    val loading: Boolean = false,
    val sfmlUrl: String? = null,
    val products: List<FlyerProduct> = emptyList(),
    val currentIndex: Int = 0,
    val storeFront: StoreFront? = null,
)
