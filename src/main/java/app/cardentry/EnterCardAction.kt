/*
 * Defines the closed set of user and lifecycle events on the card-entry screen as a sealed
 * hierarchy, so a when over an EnterCardAction can cover every case without an else branch. Events
 * that carry no data are singleton objects, and the rest are data classes holding their payload.
 */
package app.cardentry

import androidx.fragment.app.Fragment
import ca.ld.pco.core.sdk.network.common.ApiError
import com.google.android.material.textfield.TextInputEditText

sealed class EnterCardAction {
    data class Init(val isOnboarding: Boolean) : EnterCardAction()
    object BackPressed : EnterCardAction()
    /**
     * Holds a live Fragment, so this action's equals, hashCode and toString depend on that
     * Fragment's own implementations.
     */
    data class CameraButtonClicked(val targetFragment: Fragment) : EnterCardAction()
    data class ScannedCardNumberUpdated(val scannedCard: String) : EnterCardAction()
    data class CardNumberClicked(val cardNumberEditText: TextInputEditText) : EnterCardAction()
    data class OnInputFieldFocusChanged(val isFocused: Boolean) : EnterCardAction()

    data class FitCardNumberEntered(val cardNumberEntered: String) : EnterCardAction()
    object ContinueClicked : EnterCardAction()
    object ScanCancelled : EnterCardAction()
    object ManualEntryClicked : EnterCardAction()
    data class ErrorHandled(val pcoError: ApiError) : EnterCardAction()
}
