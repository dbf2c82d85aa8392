/*
 * Carries the invitation and household ids for the invitation member lookup.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase

data class GetHouseholdMembersFromInvitationParameters(val invitationId: String, val householdId: String)
