/*
 * Bundles the use cases and validators of the invite-members feature into one value, so they can
 * be supplied together as a single dependency.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.invitemembers.usecase

import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.GetHouseholdInvitationsByIdsUseCase
import qualevia.InvalidateQualeViaUseCase
import household.validation.EmailInviteValidator
import household.validation.NameValidator

/**
 * As a data class, equals, hashCode and copy use all six properties.
 */
data class InviteMembersUseCases(
    val getSizeOfHouseholdUseCase: GetSizeOfHouseholdUseCase,
    val inviteMemberToHouseholdUseCase: GetHouseholdInvitationsByIdsUseCase,
    val invalidateQualeViaUseCase: InvalidateQualeViaUseCase,
    val getEmailErrorUseCase: EmailInviteValidator,
    val getNameErrorUseCase: NameValidator,
    val getInvitesFullErrorMessageUseCase: InviteMembersTextUseCase,
)
