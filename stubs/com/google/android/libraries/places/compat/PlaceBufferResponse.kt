// Stand-in for the Places SDK compat PlaceBufferResponse and Place (see Places.kt).
package com.google.android.libraries.places.compat

import com.google.android.gms.maps.model.LatLng

class Place(val id: String, val name: CharSequence, val latLng: LatLng)

class PlaceBufferResponse(private val places: List<Place>) : Iterable<Place> {
    val count: Int get() = places.size
    operator fun get(index: Int): Place = places[index]
    override fun iterator(): Iterator<Place> = places.iterator()
    fun release() {}
}
