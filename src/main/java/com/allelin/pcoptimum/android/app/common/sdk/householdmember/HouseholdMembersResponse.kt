package com.allelin.pcoptimum.android.app.common.sdk.householdmember

import com.google.gson.annotations.SerializedName

/**
 * Body of GET loyalty/v1/households/{household-id}/members.
 */
data class HouseholdMembersResponse(
    @SerializedName("householdMembers") val householdMembers: List<HouseholdMemberDto> = emptyList(),
)
