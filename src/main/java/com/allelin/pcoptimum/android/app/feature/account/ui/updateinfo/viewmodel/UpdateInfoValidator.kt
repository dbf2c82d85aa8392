package com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.viewmodel

import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileDo
import app.personalinfo.PersonalInfoState

/**
 * Validator for personal info form state.
 * Validates form fields and calculates whether the form can be saved based on validation results
 * and whether there are changes from the original values.
 */
class UpdateInfoValidator {

    /**
     * Whether the form differs from the loaded member profile.
     * A profile without an address counts as having empty address fields.
     */
    private fun hasChanges(current: MemberProfileDo, state: PersonalInfoState): Boolean {
        val address = current.address
        // Only hyphens are stripped before comparing, so "416-555-1234" matches a stored
        // "4165551234", but any other separator counts as a change.
        val personalChanged = state.firstName != current.preferredName ||
            current.familyName != state.lastName ||
            current.phoneNumber != state.phoneNumber?.replace("-", "")

        return if (address != null) {
            personalChanged ||
                address.streetAddress != state.street ||
                address.city != state.city ||
                address.province != state.province ||
                address.postalCode != state.postalCode
        } else {
            // Without a stored address, each address field is compared against an empty string.
            personalChanged ||
                state.street != "" ||
                state.city != "" ||
                state.province != "" ||
                state.postalCode != ""
        }
    }

    /**
     * Applies field-level validation errors and calculates whether the form can be saved.
     * This is the main validation orchestrator that:
     * - Validates each field
     * - Checks if there are any changes
     * - Determines whether the save button should be enabled
     *
     * @return Updated state with validation flags and enableSave calculated
     */
    private fun PersonalInfoState.applyFieldErrors(): PersonalInfoState {
        // Names are required, so whitespace-only input is an error.
        val firstNameError = firstName.isBlank()
        val lastNameError = lastName.isBlank()
        // Phone is optional: null or empty is no error. Otherwise exactly 10 digits with any
        // non-digits around them, so "(416) 555-1234" passes and "1-416-555-1234" fails.
        val phoneError = phoneNumber?.let { it.isNotEmpty() && !it.matches(Regex("^\\D*(?:\\d\\D*){10}$")) } ?: false
        // Postal code is optional. Otherwise letter-digit-letter, one optional whitespace, then
        // digit-letter-digit, in either case: "K1A 0B1" and "k1a0b1" both pass.
        val postalCodeError = postalCode?.let { it.isNotEmpty() && !it.matches(Regex("^[a-zA-Z]\\d[a-zA-Z]\\s?\\d[a-zA-Z]\\d$")) } ?: false

        // Before a profile is loaded, errors still show but save stays disabled.
        val currentMember = currentMember ?: return copy(
            enableSave = false,
            firstNameError = firstNameError,
            lastNameError = lastNameError,
            phoneError = phoneError,
            postalCodeError = postalCodeError,
        )

        val hasChanged = hasChanges(currentMember, this)

        return copy(
            firstNameError = firstNameError,
            lastNameError = lastNameError,
            phoneError = phoneError,
            postalCodeError = postalCodeError,
            enableSave = hasChanged && !firstNameError && !lastNameError && !phoneError && !postalCodeError,
        )
    }

    fun validate(current: PersonalInfoState): PersonalInfoState {
        return current.applyFieldErrors()
    }
}
