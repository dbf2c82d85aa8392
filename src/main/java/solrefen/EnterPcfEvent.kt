/*
 * Sealed set of inputs covering the card number, last name and date of birth, their focus changes,
 * clicks, resume, init, session state, claim completion and error handling. Because the class is
 * sealed, a `when` over EnterPcfEvent can cover every case without an else branch.
 */
package solrefen

import ca.ld.pco.core.sdk.network.common.ApiError
import com.allelin.pcoptimum.android.app.api.conversion.PcfClaimResponse
import java.util.Date

sealed class EnterPcfEvent {
    data class UpdateSessionStateEvent(val isSessionStateActive: Boolean) : EnterPcfEvent()
    /**
     * Data-free events are objects, so one shared instance serves every click.
     */
    object ContinueClicked : EnterPcfEvent()
    data class ErrorHandledEvent(val error: ApiError) : EnterPcfEvent()
    data class OnCardNumberChangedEvent(val cardNumber: String) : EnterPcfEvent()
    data class PcfClaimCompletedEvent(val pcfClaimResponse: PcfClaimResponse) : EnterPcfEvent()
    object BackClicked : EnterPcfEvent()
    object ScreenResumedEvent : EnterPcfEvent()
    data class InitEvent(val isOnboarding: Boolean) : EnterPcfEvent()
    data class CardNumberEnteredEvent(val cardNumber: String) : EnterPcfEvent()
    data class LastNameEnteredEvent(val lastName: String) : EnterPcfEvent()
    data class DateOfBirthEnteredEvent(val dateOfBirth: Date) : EnterPcfEvent()
    /**
     * Carries a Boolean focus flag that may be true or false, like the two focus events below it.
     */
    data class OnCardFieldFocusLostEvent(val pcfIsFocused:Boolean): EnterPcfEvent()
    data class OnNameFieldFocusChangedEvent(val nameIsFocused: Boolean): EnterPcfEvent()
    data class OnDateFieldFocusChangedEvent(val dateFocus: Boolean): EnterPcfEvent()
}
