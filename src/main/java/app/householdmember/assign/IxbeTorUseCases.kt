/*
 * Bundles the member lookup, household member lookup, identity lookup and identity update use
 * cases with the card item mapper, so they can be passed around as one value.
 */
package app.householdmember.assign

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentityByIdUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.UpdateIdentityUseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase

data class IxbeTorUseCases(
    val getMemberUseCase: GetMemberUseCase,
    val householdMembersUseCase: GetHouseholdMembersUseCase,
    val memberHouseholdIdentityUseCase: GetIdentityByIdUseCase,
    val updateIdentityUseCase: UpdateIdentityUseCase,
    val updatedHouseholdMembers: PcoCardItemMapper,
)
