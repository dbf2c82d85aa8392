/*
 * Holds a country choice, its hint, index and the selectable countries.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

data class PcoiCountryState(
        val country: String = "",
        val countryHint: String = "",
        val countryIndex: Int = 0,
        val validCountries: List<String> = emptyList()
)
