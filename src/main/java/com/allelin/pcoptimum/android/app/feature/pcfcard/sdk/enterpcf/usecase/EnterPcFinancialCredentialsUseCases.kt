package com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase

/**
 * Groups the two use cases so they can be passed as one dependency.
 */
data class EnterPcFinancialCredentialsUseCases(
    val getPcfClaimUseCase: GetPcfClaimUseCase,
    val isSessionStateActiveUseCase: IsSessionStateActiveUseCase,
)
