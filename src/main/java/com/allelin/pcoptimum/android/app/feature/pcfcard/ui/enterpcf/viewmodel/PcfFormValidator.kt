/*
 * Derives the per-field validation states and the Continue button flag from the raw form values in
 * EnterSolreFenState. validate first checks the card number, then the last name, then the date of
 * birth, with each step returning a copy. It then sets isButtonEnabled from the field values
 * alone. Missing or wrong-length errors appear only once a field's focus flag is false, while a
 * non-digit card entry is flagged at once.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.viewmodel

import app.rx.hasContent
import app.rx.hasText
import com.allelin.pcoptimum.android.app.ui.PasswordCheckResult
import com.allelin.pcoptimum.android.app.ui.ValidationError
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import solrefen.EnterSolreFenState

internal class PcfFormValidator(
    private val androidResourceLoader: AndroidResourceLoader,
) {
    fun validate(current: EnterSolreFenState): EnterSolreFenState {
        return updateFormValidity(validateFields(current))
    }

    /**
     * String.matches with a Regex needs the whole text to match, so the card must be exactly four
     * digits: "1234" passes, while "12345" and "12a4" fail.
     */
    private fun isComplete(stateCopy: EnterSolreFenState): Boolean =
        stateCopy.cardNumber.matches("^[0-9]{4}".toRegex()) && stateCopy.lastName.hasContent() && stateCopy.dateOfBirth != null

    /**
     * A dateFieldFocused that is not false gives Neutral. Only false leads to an Error for a
     * missing date or to Positive for any set date.
     */
    private fun validateDateOfBirth(stateCopy: EnterSolreFenState): EnterSolreFenState =
        if (stateCopy.dateFieldFocused == false) {
            if (stateCopy.dateOfBirth == null && stateCopy.dateFieldFocused == false) {
                stateCopy.copy(
                    dateValidationState = ValidationError.Error(
                        errorMessage = androidResourceLoader.getFormattedString(R.string.dob_error_pcf_registration),
                    ),
                )
            } else {
                stateCopy.copy(dateValidationState = ValidationError.Positive())
            }
        } else {
            stateCopy.copy(dateValidationState = ValidationError.Neutral)
        }

    // A rejected claim marks the card field as invalid and skips the other field checks
    private fun validateFields(stateCopy: EnterSolreFenState): EnterSolreFenState =
        if (stateCopy.showInvalidAccountId) {
            // The name and date validation states keep whatever values the incoming state held.
            // This card Error is built with no arguments.
            stateCopy.copy(cardValidationState = PasswordCheckResult.Error())
        } else {
            validateDateOfBirth(stateCopy.validateCardNumber().validateLastName())
        }

    /**
     * Judges the name only when a name value exists and its focus flag is exactly false. A blank
     * name such as "  " gives an Error, any other name gives Positive, and every remaining case
     * gives Neutral.
     */
    private fun EnterSolreFenState.validateLastName(): EnterSolreFenState =
        if (lastName != null && lastNameIsFocused != null && lastNameIsFocused == false) {
            if (lastName.isBlank()) {
                copy(
                    lastNameValidationState = ValidationError.Error(
                        errorMessage = androidResourceLoader.getFormattedString(R.string.error_general_invalid_lastname),
                    ),
                )
            } else {
                copy(lastNameValidationState = ValidationError.Positive())
            }
        } else {
            copy(lastNameValidationState = ValidationError.Neutral)
        }

    /**
     * Branch order matters. Four digits give Positive even while the field is focused. Any
     * non-digit text, such as "12a", is an error at once. A wrong length such as "12" or "12345"
     * is an error only after focus is false. Otherwise, for example "12" while typing, the result
     * is Neutral.
     */
    private fun EnterSolreFenState.validateCardNumber(): EnterSolreFenState =
        when {
            cardNumber.matches("^[0-9]{4}".toRegex()) -> {
                copy(cardValidationState = PasswordCheckResult.Positive())
            }
            !cardNumber.matches("[0-9]+".toRegex()) && cardNumber.hasText() -> {
                copy(
                    cardValidationState = PasswordCheckResult.Error(
                        errorMessage = androidResourceLoader.getFormattedString(R.string.enter_numerical_values_only),
                    ),
                )
            }
            pcfInputIsFocused != null && pcfInputIsFocused == false && cardNumber.length != 4 -> {
                copy(
                    cardValidationState = PasswordCheckResult.Error(
                        errorMessage = androidResourceLoader.getFormattedString(R.string.enter_last_four_digits),
                    ),
                )
            }
            else -> {
                copy(cardValidationState = PasswordCheckResult.Neutral)
            }
        }

    /**
     * The button depends only on isComplete, not on the validation states or showInvalidAccountId.
     * It therefore stays enabled after a rejected claim as long as the values are still complete.
     */
    private fun updateFormValidity(stateCopy: EnterSolreFenState): EnterSolreFenState {
        return stateCopy.copy(isButtonEnabled = isComplete(stateCopy))
    }
}
