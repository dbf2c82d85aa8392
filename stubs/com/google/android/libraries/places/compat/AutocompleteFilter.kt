// Stand-in for the Places SDK compat AutocompleteFilter (see Places.kt): restricts predictions to a country.
package com.google.android.libraries.places.compat

class AutocompleteFilter private constructor(val country: String?) {
    class Builder {
        private var country: String? = null
        fun setCountry(country: String?): Builder = apply { this.country = country }
        fun build(): AutocompleteFilter = AutocompleteFilter(country)
    }
}
