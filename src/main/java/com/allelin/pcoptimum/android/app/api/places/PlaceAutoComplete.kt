/*
 * Pairs an optional place id with its display text for autocomplete results.
 */
package com.allelin.pcoptimum.android.app.api.places

data class PlaceAutoComplete(val placeId: String?, val description: CharSequence)
