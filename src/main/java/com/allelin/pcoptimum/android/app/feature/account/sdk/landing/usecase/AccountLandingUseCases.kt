package com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase

/**
 * Convenience wrapper for the use cases required by the account landing screen.
 * @param getMemberFullNameUseCase A [GetMemberFullNameUseCase] object for retrieving a string containing the member's full name.
 * @param getHouseholdMemberCountStringUseCase A [GetHouseholdMemberCountStringUseCase] object for retrieving a string describing the number of household members assigned to the active card.
 * @param getNumberOfCardsStringUseCase A [GetNumberOfCardsStringUseCase] object for retrieving a string noting the number of cards currently assigned to the member.
 * @param getHouseholdPointsStringUseCase A [GetHouseholdPointsStringUseCase] object for retrieving a description of the number of points awarded to the active household.
 * @param getPcInsidersSubscriptionStringUseCase A [GetPcInsidersSubscriptionStringUseCase] object for retrieving a string describing the member's PC Insiders subscription.
 * @param isToDoListVisibleUseCase A [IsToDoListVisibleUseCase] object for determining whether the "to-do list" view should be shown.
 * @param getMemberUseCase A [GetMemberUseCase] object for retrieving the member.
 * @param getRendaVanAvailabilityStatusUseCase A [GetRendaVanAvailabilityStatusUseCase] object for retrieving the live agent availability status.
 */
data class AccountLandingUseCases(
    val getMemberFullNameUseCase: GetMemberFullNameUseCase,
    val getHouseholdMemberCountStringUseCase: GetHouseholdMemberCountStringUseCase,
    val getNumberOfCardsStringUseCase: GetNumberOfCardsStringUseCase,
    val getHouseholdPointsStringUseCase: GetHouseholdPointsStringUseCase,
    val getPcInsidersSubscriptionStringUseCase: GetPcInsidersSubscriptionStringUseCase,
    val isToDoListVisibleUseCase: IsToDoListVisibleUseCase,
    val getMemberUseCase: GetMemberUseCase,
    val getRendaVanAvailabilityStatusUseCase: GetRendaVanAvailabilityStatusUseCase
)
