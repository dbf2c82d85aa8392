/*
 * Immutable screen state whose defaults describe an idle screen with no stores shown.
 */
package app.flyers

data class FlyersMapState(
    val isLoading: Boolean = false,
    val hasSeenAccessibilityWarning: Boolean = false,
    val showMapSearchAreaButton: Boolean = false,
    val storesOnMap: List<MapStoreVo> = emptyList(),
)
