/*
 * Immutable form state for card number, last name and date of birth, plus validation, focus,
 * toolbar-title and button flags. Every field has a default and is a val, so each update yields a
 * new instance, for example via copy().
 */
package solrefen

import com.allelin.pcoptimum.android.app.ui.PasswordCheckResult
import com.allelin.pcoptimum.android.app.ui.ValidationError
import com.sap.mdc.loblaw.nativ.R
import java.util.Date

/**
 * Focus flags default to null, which is distinct from false. lastName and dateOfBirth also start
 * null, while cardNumber starts as an empty string.
 */
data class EnterSolreFenState(
    val lastName: String? = null,
    val cardNumber: String = "",
    val dateOfBirth: Date? = null,

    val showInvalidAccountId: Boolean = false,
    val isSessionStateActive: Boolean = false,
    val isOnboarding: Boolean = false,
    val toolbarTitle: Int = R.string.conversion_pcf_title,
    val isButtonEnabled: Boolean = false,
    val cardValidationState: PasswordCheckResult = PasswordCheckResult.Neutral,
    val pcfInputIsFocused: Boolean?= null,
    val lastNameIsFocused: Boolean?= null,
    val lastNameValidationState: ValidationError = ValidationError.Neutral,
    val dateFieldFocused: Boolean?=null,
    val dateValidationState: ValidationError = ValidationError.Neutral,
)
