/*
 * Looks up a store by third-party ID and attaches its flyers. Each details result is wrapped in a
 * one-element Store list and sent to the flyer use case.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import ca.ld.pco.core.sdk.common.getOrElse
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.GetStoreDetailsByThirdPartyIdUseCase
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class GetStoreWithFlyersUseCase(
    private val getStoreDetailsByThirdPartyIdUseCase: GetStoreDetailsByThirdPartyIdUseCase,
    private val getFlyersForStoresUseCase: GetFlyersForStoresUseCase
) : UseCase<String, Flow<Store>> {

    override fun execute(parameters: String): Flow<Store> {
        return getStoreDetailsByThirdPartyIdUseCase.execute(parameters)
            .map { d ->
                listOf(Store().apply { storeDetails = d.getOrElse(null) })
            }
            .transform { stores ->
                emitAll(getFlyersForStoresUseCase.execute(stores).map { it.first() })
            }
    }
}
