package app.flyers

/**
 * The drawables of a store's map pin (keys of the map screen's loaded pin icons).
 */
data class MapMarkerIcon(val selectedPinId: Int, val idlePinId: Int)
