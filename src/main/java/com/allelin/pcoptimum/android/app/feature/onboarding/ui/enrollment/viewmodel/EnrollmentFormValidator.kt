package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel

import app.claim.state.EnrollState
import app.rx.hasContent
import com.allelin.pcoptimum.android.app.ui.ValidationError
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

/**
 * Entity class responsible for validating the fields in the enrollment form.
 *
 * This class ensures that the form data is valid and updates the form state accordingly.
 *
 * @property androidResourceLoader for retrieving string resources used in validation messages.
 */
internal class EnrollmentFormValidator(
    private val androidResourceLoader: AndroidResourceLoader
) {

    /**
     * Validates the fields in the enrollment form.
     *
     * @receiver The current state of the enrollment form.
     * @return An updated [EnrollState] with validation results.
     */
    private fun EnrollState.validateFields() = this
        .let {
            // Each step copies the state produced by the one before, so all three results
            // accumulate.
            it.validateFirstName()
        }
        .let {
            it.validateLastName()
        }
        .let {
            // validateForm runs the submit check after these steps. The button needs content in
            // both names and, when terms are shown, a checked box.
            it.validateAgreement()
        }

    /**
     * Validates the first name field in the enrollment form.
     *
     * @receiver The current state of the enrollment form.
     * @return An updated [EnrollState] with first name validation results.
     */
    private fun EnrollState.validateFirstName(): EnrollState {
        return when {
            // Null stays Neutral and shows no message. Only a non-null empty string gets the
            // error, and a blank value such as "  " is Positive because it is not empty.
            firstName == null -> copy(
                firstNameValidationState = ValidationError.Neutral
            )

            firstName.isEmpty() -> copy(
                firstNameValidationState = ValidationError.Error(
                    androidResourceLoader.getFormattedString(
                        R.string.error_general_invalid_firstname
                    )
                )
            )

            else -> copy(
                firstNameValidationState = ValidationError.Positive(null)
            )
        }
    }

    /**
     * Validates the last name field in the enrollment form.
     *
     * @receiver The current state of the enrollment form.
     * @return An updated [EnrollState] with last name validation results.
     */
    private fun EnrollState.validateLastName(): EnrollState {
        return when {
            // This follows the same rule as the first name: null is Neutral, "" is an error, and
            // whitespace is Positive.
            lastName == null -> copy(
                lastNameValidationState = ValidationError.Neutral
            )

            lastName.isEmpty() -> copy(
                lastNameValidationState = ValidationError.Error(
                    androidResourceLoader.getFormattedString(
                        R.string.error_general_invalid_lastname
                    )
                )
            )

            else -> copy(
                lastNameValidationState = ValidationError.Positive(null)
            )
        }
    }

    /**
     * Validates the terms and conditions agreement field in the enrollment form.
     *
     * @receiver The current state of the enrollment form.
     * @return An updated [EnrollState] with terms and conditions validation results.
     */
    private fun EnrollState.validateAgreement(): EnrollState {
        return when {
            // The error shows only while the terms are shown and unchecked.
            showTermsAndConditions && !isTermsAndConditionsChecked -> copy(
                showTermsAndConditionsError = true
            )

            !isTermsAndConditionsChecked -> copy(
                showTermsAndConditionsError = false
            )

            else -> copy(
                showTermsAndConditionsError = false
            )
        }
    }

    /**
     * Updates the submit button's active state based on form validity.
     *
     * @receiver The current state of the enrollment form.
     * @return An updated [EnrollState] with the submit button's active state.
     */
    private fun EnrollState.updateSubmitState(): EnrollState = copy(
        isContinueButtonActive = firstName.hasContent() &&
            lastName.hasContent() &&
            (if (showTermsAndConditions) isTermsAndConditionsChecked else true)
    )

    /**
     * Validates the entire enrollment form and updates its state.
     *
     * @param current The current state of the enrollment form.
     * @return An updated [EnrollState] with all fields validated and submit button state updated.
     */
    fun validateForm(current: EnrollState) = current.validateFields().updateSubmitState()
}
