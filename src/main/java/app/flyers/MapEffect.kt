package app.flyers

import androidx.navigation.o_2
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Sealed, so a when over effects must handle all three cases.
 */
sealed class MapEffect {
    data class NavigateTo(val action: o_2) :
        MapEffect()

    data class OnMapCameraUpdated(val mapCameraVo: MapCameraVo) :
        MapEffect()

    data class UpdateMapCameraBounds(val bounds: LatLngBounds) :
        MapEffect()
}
