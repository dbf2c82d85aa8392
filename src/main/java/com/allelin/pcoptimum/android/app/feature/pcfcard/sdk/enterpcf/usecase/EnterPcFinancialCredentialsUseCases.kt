/*
 * Bundles the claim-fetch and session-check use cases into one dependency.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase

data class EnterPcFinancialCredentialsUseCases(
    val pcfClaimUseCase: GetPcfClaimUseCase,
    val sessionStateActiveUseCase: IsSessionStateActiveUseCase,
)
