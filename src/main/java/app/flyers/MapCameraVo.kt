/*
 * Pairs a map position with a zoom level to describe a camera target.
 */
package app.flyers

import com.google.android.gms.maps.model.LatLng

data class MapCameraVo(
    val latLng: LatLng,
    val zoom: Float
)
