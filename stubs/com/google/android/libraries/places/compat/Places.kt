// Stand-in for the Places SDK compat library (com.google.android.libraries.places:places-compat, not
// served): the place look-ups the store finder makes. Predictions and places come from the app's
// backend stand-in (GET places/autocomplete, GET places/{id}) under the base URL the app's own
// environment setting names (system property "backend.base.url").
package com.google.android.libraries.places.compat

import android.content.Context

object Places {
    @JvmStatic
    fun getGeoDataClient(context: Context): GeoDataClient = GeoDataClient(
        System.getProperty("backend.base.url", "http://localhost:8080/")
    )
}
