/*
 * Pairs each map or list toggle position with its page index and accessibility string resource.
 */
package app.flyers

import com.sap.mdc.loblaw.nativ.R

enum class MapListToggle(val pageIndex: Int, val accessibilityText: Int) {
    FLYERS_LIST(0, R.string.storelocator_map_list_toggle_map_acc),
    FLYERS_MAP(1, R.string.storelocator_map_list_toggle_list_acc)
}
