/*
 * Describes a to-do list screen as immutable state: a nullable OfferState for each task, a
 * two-factor setup flag, and a count and header text for the acknowledged, completed and available
 * groups.
 */
package app.todo

import ca.ld.pco.core.sdk.common.OfferState

/**
 * All seven statuses start as AVAILABLE and all counts at zero; updates are made by copying.
 */
data class ToDoListState(
    val caslToDoStatus: OfferState? = OfferState.AVAILABLE,
    val pcoToDoStatus: OfferState? = OfferState.AVAILABLE,
    val householdToDoStatus: OfferState? = OfferState.AVAILABLE,
    val profileToDoStatus: OfferState? = OfferState.AVAILABLE,
    val pcfToDoStatus: OfferState? = OfferState.AVAILABLE,
    val tourToDoStatus: OfferState? = OfferState.AVAILABLE,
    val twoStepVerificationToDoStatus: OfferState? = OfferState.AVAILABLE,
    val twoFactorSetupEnabled: Boolean = false,
    val acknowledgedCount: Int = 0,
    val completedCount: Int = 0,
    val availableCount: Int = 0,
    val acknowledgedHeader: String = "",
    val completedHeader: String = "",
    val availableHeader: String = "",
)
