/*
 * Wraps one invitation id; two instances are equal when the ids match.
 */
package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase

data class GetHouseholdInvitationParameters(val invitationId: String)
