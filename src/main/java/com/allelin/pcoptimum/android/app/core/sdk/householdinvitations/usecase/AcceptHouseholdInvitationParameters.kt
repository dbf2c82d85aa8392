/*
 * Wraps a single invitation id; data class equality compares that id.
 */
package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase

data class AcceptHouseholdInvitationParameters(val invitationId: String)
