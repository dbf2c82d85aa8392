/*
 * Groups the three store use cases into one value so they can be injected together.
 */
package com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase

data class StoreUseCases(
    val getStoreDetailsByLocationId: GetStoreDetailsByLocationIdUseCase,
    val getFlyersUseCase: GetFlyersUseCase,
    val getStoreDetailsByThirdPartyId: GetStoreDetailsByThirdPartyIdUseCase
)
