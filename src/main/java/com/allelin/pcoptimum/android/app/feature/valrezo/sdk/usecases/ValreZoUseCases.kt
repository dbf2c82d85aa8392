/*
 * Bundles five use-case instances into one data class value that can be passed around together. It
 * only holds them and adds no behavior of its own.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases

import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferDetailsVoUseCase

data class ValreZoUseCases(
    val getValreZoHeaderDoUseCase: GetValreZoHeaderDoUseCase,
    val getValreZoPageDoUseCase: GetValreZoPageDoUseCase,
    val getValreZoOffersUseCase: GetValreZoOffersUseCase,
    val createOfferDetailsVoUseCase: CreateOfferDetailsVoUseCase,
    val loadOffersToWalletUseCase: LoadOffersToWalletUseCase
)
