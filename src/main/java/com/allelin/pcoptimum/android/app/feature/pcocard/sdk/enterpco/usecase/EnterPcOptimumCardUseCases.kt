package com.allelin.pcoptimum.android.app.feature.pcocard.sdk.enterpco.usecase

/**
 * The use cases of the loyalty-card entry screen; claimCard() gives the claim use case.
 */
class EnterPcOptimumCardUseCases(private val claimPcoCardUseCase: ClaimPcoCardUseCase) {
    fun claimCard(): ClaimPcoCardUseCase = claimPcoCardUseCase
}
