/*
 * Couples a store with its selection flag and an optional marker icon.
 */
package app.flyers

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store

data class MapStoreVo(
    val store: Store,
    val isSelected: Boolean,
    val mapMarkerIcon: MapMarkerIcon?
)
