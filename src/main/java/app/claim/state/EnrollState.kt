/*
 * Immutable snapshot of an enrollment form: optional first and last names, consent checkboxes with
 * their visibility flags, per-field validation results, error flags and button enablement. Being a
 * data class, a change is made through copy() into a new instance.
 */
package app.claim.state

import com.allelin.pcoptimum.android.app.ui.ValidationError
import com.sap.mdc.loblaw.nativ.R

/**
 * Defaults describe an untouched form: names null, validation Neutral, error flags off, terms and
 * both opt-in checkboxes visible but unchecked, and submit and continue disabled.
 */
data class EnrollState(
    val firstName: String? = null,
    val showFirstNameErrorMessage: Boolean = false,
    val lastName: String? = null,
    val showLastNameErrorMessage: Boolean = false,
    val showTermsAndConditions: Boolean = true,
    val isTermsAndConditionsChecked: Boolean = false,
    val isEmailCheckboxVisible: Boolean = true,
    val isAllowEmailChecked: Boolean = false,
    val isSubmitButtonEnabled: Boolean = false,
    val isOptInNotificationChecked: Boolean = false,
    val isPushOptInNotificationCheckboxVisible: Boolean = true,
    val firstNameValidationState: ValidationError = ValidationError.Neutral,
    val lastNameValidationState: ValidationError = ValidationError.Neutral,
    val termsAndConditionsValidationState: ValidationError = ValidationError.Neutral,
    val showTermsAndConditionsError: Boolean = false,
    val termsAndConditionsErrorMessage: Int = R.string.privacy_policy_error_msg,
    val isContinueButtonActive: Boolean = false,
    val isInitialized: Boolean = false
) {
}
