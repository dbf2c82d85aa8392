// Stand-in for the Places SDK compat GeoDataClient (see Places.kt): each call runs one HTTP request
// to the backend stand-in on a background thread and completes the returned Task with its result.
package com.google.android.libraries.places.compat

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

class GeoDataClient(private val baseUrl: String) {

    /**
     * This stub ignores the bounds, whereas the SDK uses them to bias predictions toward that
     * area.
     */
    fun getAutocompletePredictions(
        query: String,
        bounds: LatLngBounds?,
        filter: AutocompleteFilter?
    ): Task<AutocompletePredictionBufferResponse> = Tasks.call(executor) {
        val url = "places/autocomplete?input=" + URLEncoder.encode(query, "UTF-8") +
            (filter?.country?.let { "&country=" + URLEncoder.encode(it, "UTF-8") } ?: "")
        val predictions = JsonParser.parseString(get(url)).asJsonArray.map {
            val o = it.asJsonObject
            AutocompletePrediction(
                o.get("placeId")?.takeIf { p -> !p.isJsonNull }?.asString,
                o.get("primaryText")?.asString.orEmpty(),
                o.get("secondaryText")?.asString.orEmpty()
            )
        }
        AutocompletePredictionBufferResponse(predictions)
    }

    fun getPlaceById(vararg placeIds: String): Task<PlaceBufferResponse> = Tasks.call(executor) {
        PlaceBufferResponse(placeIds.map { id ->
            val o = JsonParser.parseString(get("places/" + URLEncoder.encode(id, "UTF-8"))).asJsonObject
            Place(o.get("id").asString, o.get("name")?.asString.orEmpty(),
                LatLng(o.get("latitude").asDouble, o.get("longitude").asDouble))
        })
    }

    private fun get(path: String): String {
        val connection = URL(baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw RuntimeException("places look-up failed: HTTP " + connection.responseCode)
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        val executor = Executors.newCachedThreadPool { r -> Thread(r, "places").apply { isDaemon = true } }
    }
}
