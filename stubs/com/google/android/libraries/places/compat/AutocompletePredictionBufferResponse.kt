// Stand-in for the Places SDK compat AutocompletePredictionBufferResponse (see Places.kt).
package com.google.android.libraries.places.compat

class AutocompletePredictionBufferResponse(private val predictions: List<AutocompletePrediction>) :
    Iterable<AutocompletePrediction> {
    val count: Int get() = predictions.size
    operator fun get(index: Int): AutocompletePrediction = predictions[index]
    override fun iterator(): Iterator<AutocompletePrediction> = predictions.iterator()
    /**
     * Empty here; the SDK frees the buffer.
     */
    fun release() {}
}
