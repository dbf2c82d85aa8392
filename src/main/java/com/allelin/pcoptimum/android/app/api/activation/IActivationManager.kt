/*
 * Contract for claiming a PCO member, with the response delivered as a Flow.
 */
package com.allelin.pcoptimum.android.app.api.activation

import kotlinx.coroutines.flow.Flow

interface IActivationManager {
    fun claimPcoMemberAsFlow(request: PcoClaimRequest): Flow<PcoClaimResponse>

}
