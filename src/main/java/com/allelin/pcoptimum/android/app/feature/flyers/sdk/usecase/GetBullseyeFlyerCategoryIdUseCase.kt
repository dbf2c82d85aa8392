/*
 * Returns the flyer category id from the repository, synchronously and with no real parameters,
 * passing the value through unchanged.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeRepository

class GetBullseyeFlyerCategoryIdUseCase(
    private val bullseyeRepository: BullseyeRepository,
) : UseCase<Unit, Int> {

    override fun execute(parameters: Unit): Int = bullseyeRepository.getBullseyeFlyerCategoryId()
}
