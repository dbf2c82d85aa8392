package com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase

import com.allelin.pcoptimum.android.app.api.conversion.PcfClaimRequest

/**
 * The bank-card claim to send; its hashed account id is computed by PcfClaimRequest.
 */
data class GetPcfClaimUseCaseParameters(
    val request: PcfClaimRequest
)
