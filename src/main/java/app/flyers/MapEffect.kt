/*
 * Models one-off map effects: a `NavDirections` navigation, a camera update described by a
 * `MapCameraVo`, or new camera bounds.
 */
package app.flyers

import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLngBounds

sealed class MapEffect {
    data class NavigateTo(val action: NavDirections) :
        MapEffect()

    data class OnMapCameraUpdated(val mapCameraVo: MapCameraVo) :
        MapEffect()

    data class UpdateMapCameraBounds(val bounds: LatLngBounds) :
        MapEffect()
}
