/*
 * Each personal field pairs its text with a validation state, starting as an empty string and
 * Untouched before any check runs.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

data class PcoiSubscriptionPersonalInfoState(
    val firstName: String = "",
    val firstNameValidation: FieldValidation = FieldValidation.Untouched,
    val lastName: String = "",
    val lastNameValidation: FieldValidation = FieldValidation.Untouched,
    val phoneNumber: String = "",
    val phoneNumberValidation: FieldValidation = FieldValidation.Untouched
)
