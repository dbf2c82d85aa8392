/*
 * Satisfies the UseCase contract by asking the repository to refresh its offers; the Unit
 * parameter is passed along but never read.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository

class ClearOffersUseCase(
    private val offerRepository: OfferRepository
) : UseCase<Unit, Unit> {

    override fun execute(parameters: Unit) = clearOffers(parameters)

    fun clearOffers(parameters: Unit) = offerRepository.requestRefresh()

}
