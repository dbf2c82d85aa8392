/*
 * Holds an immutable snapshot of an address form: each text field paired with its FieldValidation,
 * nested country and province selections, and the suggestion data shown while typing.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import android.text.Spannable

import com.allelin.pcoptimum.android.app.model.briverex.AddressSuggestion

/**
 * Every property has a default, so PcoiAddressState() yields an empty form with all validations
 * Untouched, suggestions hidden and default country and province states.
 */
data class PcoiAddressState(
        val addressTitle: String = "",
        val address: String = "",
        val addressValidation: FieldValidation = FieldValidation.Untouched,
        val address2: String = "",
        val address2Validation: FieldValidation = FieldValidation.Untouched,
        val countryInfo: PcoiCountryState = PcoiCountryState(),
        val city: String = "",
        val cityValidation: FieldValidation = FieldValidation.Untouched,
        val postalCode: String = "",
        val postalCodeFieldTitle: String = "",
        val postalCodeValidation: FieldValidation = FieldValidation.Untouched,
        val postalCodeHint: String = "",
        val addressSuggestions: List<AddressSuggestion> = emptyList(),
        val formattedSuggestions: List<Spannable> = emptyList(),
        val showAddressSuggestions: Boolean = false,
        val shouldSetAddressText: Boolean = false,
        val provinceInfo: PcoiProvinceState = PcoiProvinceState()
)
