/*
 * Defines the closed set of events the account landing screen can raise. Plain actions are
 * payload-free objects. Each data class carries one value, most with a similarly named field in
 * AccountLandingState.
 */
package account.landing

import com.salesforce.android.chat.core.model.AvailabilityState

/**
 * Because the class is sealed, a when expression over an event must cover every subclass unless it
 * has an else branch.
 */
sealed class AccountLandingEvent {

    /**
     * Each object is a singleton with no payload, so one instance serves every dispatch.
     */
    object Refresh : AccountLandingEvent()

    object Loading : AccountLandingEvent()

    object Back : AccountLandingEvent()

    object Retry : AccountLandingEvent()

    object Dismiss : AccountLandingEvent()

    object Close : AccountLandingEvent()

    object Start : AccountLandingEvent()

    object Finish : AccountLandingEvent()

    object Pause : AccountLandingEvent()

    object Open : AccountLandingEvent()

    object Submit : AccountLandingEvent()

    object Resume  : AccountLandingEvent()

    object Select  : AccountLandingEvent()

    object Expand : AccountLandingEvent()

    object Collapse : AccountLandingEvent()

    object Reset : AccountLandingEvent()

    object Save : AccountLandingEvent()

    object Cancel : AccountLandingEvent()

    /**
     * Data class events compare by value, so two updates with equal payloads are equal.
     */
    data class UpdateMemberName(val name: String): AccountLandingEvent()

    /**
     * A null subtitle is allowed here, in line with the nullable householdMembersSubTitle field.
     */
    data class UpdateHouseholdSubTitle(val householdSubTitle: String?) : AccountLandingEvent()

    data class UpdateNumberOfCardsOnAccountSubTitle(val numberOfCardsOnAccountSubTitle: String) : AccountLandingEvent()

    data class UpdateHouseholdPointsSubTitle(val householdPointsSubTitle: String) : AccountLandingEvent()

    data class UpdateIsPcInsiders(val isPcInsiders: Boolean) : AccountLandingEvent()

    data class UpdatePcInsidersSubscriptionString(val pcInsidersSubscriptionSubTitle: String?) : AccountLandingEvent()

    data class UpdateToDoCountVisibility(val isToDoCountVisible: Boolean) : AccountLandingEvent()

    /**
     * Carries the raw, possibly null chat availability status from the Salesforce chat SDK, not a
     * built RendaVanVo.
     */
    data class UpdateRendaVanVo(val status: AvailabilityState.Status?) : AccountLandingEvent()
}
