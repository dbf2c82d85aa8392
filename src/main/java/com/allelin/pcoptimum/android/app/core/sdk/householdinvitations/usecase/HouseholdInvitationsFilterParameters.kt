package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase

/**
 * Names the invitation to withdraw.
 */
data class HouseholdInvitationsFilterParameters(val invitationId: String)
