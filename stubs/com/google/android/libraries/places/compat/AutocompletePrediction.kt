// Stand-in for the Places SDK compat AutocompletePrediction (see Places.kt).
package com.google.android.libraries.places.compat

import android.text.style.CharacterStyle

class AutocompletePrediction(
    val placeId: String?,
    private val primaryText: String,
    private val secondaryText: String
) {
    /**
     * Unlike the SDK, this ignores the match style.
     */
    fun getPrimaryText(matchStyle: CharacterStyle?): CharSequence = primaryText
    fun getSecondaryText(matchStyle: CharacterStyle?): CharSequence = secondaryText
    fun getFullText(matchStyle: CharacterStyle?): CharSequence =
        if (secondaryText.isEmpty()) primaryText else "$primaryText, $secondaryText"
}
