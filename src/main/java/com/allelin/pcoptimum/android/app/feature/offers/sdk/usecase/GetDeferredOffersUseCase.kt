/*
 * Builds an rx Observable of deferred offers from the standard-mode offers fetch. The fetch result
 * is passed through unwrapSuccess and flowAsObservable. Each emitted list is then filtered to
 * offers that are deferred but not featured marketing campaign offers, and reordered by
 * sortOffers.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import rx.Observable
import app.rx.flowAsObservable
import app.resources.FilterTransforms

class GetDeferredOffersUseCase(
    private val getOffersUseCase: GetOffersUseCase,
) : UseCase<Unit, Observable<List<OfferDo>>> {
    override fun execute(parameters: Unit): Observable<List<OfferDo>> {
        return getOffersUseCase.execute(Repository.FetchMode.STANDARD)
            .unwrapSuccess()
            .flowAsObservable()
            .compose(FilterTransforms.filterListOperator { offer: OfferDo ->
                offer.isDeferredOffer && !offer.isFeaturedMarketingCampaignOffer
            })
            .map { offers -> sortOffers(offers) }
    }
    // Earnable offers come first.
    private fun sortOffers(offers: List<OfferDo>): List<OfferDo> {
        // The arguments are swapped so true sorts before false, and sortedWith keeps equal items
        // in order: [A not earnable, B earnable, C earnable] becomes [B, C, A].
        return offers
            .sortedWith(Comparator { lOffer, rOffer ->
                compareValues(rOffer.isEarnable, lOffer.isEarnable)
            })
    }
}
