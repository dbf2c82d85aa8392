package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import offers.InitialOfferToWalletRequest

/**
 * Parameter of AddInitialOfferToWalletUseCase: the offers to add to the wallet.
 */
data class InitialOfferRequest(val request: InitialOfferToWalletRequest)
