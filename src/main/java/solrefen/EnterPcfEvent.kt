package solrefen

import ca.ld.pco.core.sdk.network.common.ApiError
import com.allelin.pcoptimum.android.app.api.conversion.PcfClaimResponse
import java.util.Date

/**
 * Sealed, so an exhaustive when over events must be updated whenever a subclass is added.
 */
sealed class EnterPcfEvent {
    data class UpdateSessionState(val isSessionStateActive: Boolean) : EnterPcfEvent()
    /**
     * Events without data are singletons, so every dispatch of one is the same instance.
     */
    object ContinueClicked : EnterPcfEvent()
    data class ErrorHandled(val error: ApiError) : EnterPcfEvent()
    data class OnCardNumberChanged(val cardNumber: String) : EnterPcfEvent()
    data class PcfClaimCompleted(val pcfClaimResponse: PcfClaimResponse) : EnterPcfEvent()
    object BackClicked : EnterPcfEvent()
    object ScreenResumedEvent : EnterPcfEvent()
    data class Init(val isOnboarding: Boolean) : EnterPcfEvent()
    data class CardNumberEntered(val cardNumber: String) : EnterPcfEvent()
    data class LastNameEntered(val lastName: String) : EnterPcfEvent()
    data class DateOfBirthEntered(val dateOfBirth: Date) : EnterPcfEvent()
    data class OnCardFieldFocusLost(val pcfIsFocused:Boolean): EnterPcfEvent()
    data class OnNameFieldFocusChanged(val nameIsFocused: Boolean): EnterPcfEvent()
    data class OnDateFieldFocusChanged(val dateFocus: Boolean): EnterPcfEvent()
}
