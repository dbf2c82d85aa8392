/*
 * Validates the card entry state and then enables Continue from the result, in that order, so
 * `continueEnabled` always reflects the validation just computed. The checks in `validateInput`
 * are tried in a fixed priority, and the first that matches picks the `validationState`.
 * `applyInputStatus` then reads only that `validationState`.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.enterpco

import app.cardentry.EnterPcOptimumCardState
import com.allelin.pcoptimum.android.app.ui.ValidationError.Error
import com.allelin.pcoptimum.android.app.ui.ValidationError.Neutral
import com.allelin.pcoptimum.android.app.ui.ValidationError.Positive
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class EnterPcOptimumCardReducer(
    private val androidResourceLoader: AndroidResourceLoader
) {
    /**
     * Returns a copy of the state with `validationState` and `continueEnabled` both recomputed. No
     * other field changes.
     */
    fun reduce(current: EnterPcOptimumCardState): EnterPcOptimumCardState  {
        return validateInput(current).applyInputStatus()
    }

    private fun validateInput(state: EnterPcOptimumCardState): EnterPcOptimumCardState {
        return when {
            // A flagged invalid card wins over every other check. It gives an error without a
            // message, whatever the input holds.
            state.showInvalidCard -> {
                state.copy(
                    validationState = Error(errorMessage = null)
                )
            }
            state.cardFieldFocused == null -> {
                // If user has not yet interacted with the input field, do not show error messages
                state.copy(validationState = Neutral)
            }
            // `+` needs at least one digit, so an empty identifier gives the numeric-only error.
            !state.cardNumberIdentifier.matches("[0-9]+".toRegex()) -> {
                state.copy(
                    validationState = Error(
                        errorMessage = androidResourceLoader.getFormattedString(R.string.enter_numerical_values_only)
                    )
                )
            }
            // `cardFieldFocused` is non-null here because of the earlier branch. For example,
            // "1234 5678 901" has 11 digits and shows the length error only once the field loses
            // focus.
            state.cardNumber.replace(" ", "").length != 13 && !state.cardFieldFocused -> {
                state.copy(
                    validationState = Error(
                        errorMessage = androidResourceLoader.getFormattedString(R.string.error_enter_last_thirteen_digits)
                    )
                )
            }
            // `matches` tests the whole string, so only an identifier of exactly 19 digits is
            // Positive.
            state.cardNumberIdentifier.matches("^[0-9]{19}".toRegex()) -> {
                state.copy(validationState = Positive(null))
            }
            else -> {
                // This covers, for example, a focused field still holding a partial number.
                state.copy(validationState = Neutral)
            }
        }
    }

    private fun EnterPcOptimumCardState.applyInputStatus(): EnterPcOptimumCardState {
        // Continue is enabled only for Positive. Error and Neutral both disable it.
        return when (this.validationState) {
            is Positive -> {
                this.copy(continueEnabled = true)
            }
            else -> {
                this.copy(continueEnabled = false)
            }
        }
    }

    companion object
}
