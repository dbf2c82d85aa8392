/*
 * Holds the immutable screen state for card entry; every field has a default, so the no-argument
 * constructor gives the starting state and updates are made with copy.
 */
package app.cardentry

import com.allelin.pcoptimum.android.app.api.activation.PcoClaimResponse
import com.allelin.pcoptimum.android.app.ui.ValidationError
import com.sap.mdc.loblaw.nativ.R

data class EnterPcOptimumCardState(
    val continueEnabled: Boolean = false
    , val pcoClaimResponse: PcoClaimResponse? = null
    , val isOnboarding: Boolean = false
    , val cardNumberIdentifier: String = ""
    , val cardNumber: String = ""
    , val toolbarTitle: Int = R.string.conversion_pco_title
    , val validationState: ValidationError = ValidationError.Neutral
    , val cardFieldFocused: Boolean? = null
    , val showInvalidCard: Boolean = false
)
