/*
 * Carries the invitation and household ids for a household-invitation points lookup.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase

public data class GetPcoPointForHouseholdInvitationParameters(
    internal val invitationId: String,
    internal val invitationHouseholdId: String
)
