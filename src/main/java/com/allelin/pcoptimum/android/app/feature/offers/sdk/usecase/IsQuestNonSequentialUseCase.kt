package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo

class IsQuestNonSequentialUseCase : UseCase<OfferDo, Boolean> {
    // True when every child offer shares the parent's start and end dates
    override fun execute(parameters: OfferDo): Boolean {
        // A quest with no child offers counts as non-sequential, since all() is true on an empty
        // list.
        return parameters.childOffers.all {
            (it.startDate == parameters.startDate && it.endDate == parameters.endDate)
        }
    }
}
