/*
 * Builds the starting map camera position and always wraps it in Success. It uses the given
 * LatLng, or the location manager's fallback location when that is null. Zoom depends only on
 * location permission.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import app.flyers.MapCameraVo
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.managers.PcoLocationManager
import permissions.PermissionGate

class MapCameraDataUseCase(
    private val locationManager: PcoLocationManager,
    private val appPermissionManager: PermissionGate,
) : UseCase<MapCameraDataUseCase.MapCameraDataParameters, UiState<MapCameraVo>> {
    companion object {
        const val FALLBACK_ZOOM_LEVEL = 2f
        const val COUNTRY_ZOOM_LEVEL = 14f
    }

    data class MapCameraDataParameters(val latLng: LatLng?)

    override fun execute(parameters: MapCameraDataParameters): UiState<MapCameraVo> {
        /**
         * getFallbackLocation is called twice, once for each coordinate.
         */
        val latLng = parameters.latLng ?: LatLng(
            locationManager.getFallbackLocation().latitude,
            locationManager.getFallbackLocation().longitude,
        )
        /**
         * For example, a null latLng with permission gives the fallback point at zoom 14, and
         * without permission gives the same point at zoom 2.
         */
        val mapCameraVo = if (appPermissionManager.hasLocationPermission()) {
            MapCameraVo(latLng = latLng, zoom = COUNTRY_ZOOM_LEVEL)
        } else {
            MapCameraVo(latLng = latLng, zoom = FALLBACK_ZOOM_LEVEL)
        }
        return UiState.Success(data = mapCameraVo)
    }
}
