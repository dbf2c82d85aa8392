package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import app.rx.flowAsObservable
import app.resources.FilterTransforms
import rx.Observable

// This usecase retrieves the special offers that are not featured marketing campaign offers, earnable ones first
class GetSpecialOffersUseCase(
    private val getOffersUseCase: GetOffersUseCase
) : UseCase<Unit, Observable<List<OfferDo>>> {
    override fun execute(parameters: Unit): Observable<List<OfferDo>> = getOffersUseCase.execute(Repository.FetchMode.STANDARD)
        .unwrapSuccess()
        .flowAsObservable()
        .compose(FilterTransforms.filterListOperator { it.isSpecialOffer && !it.isFeaturedMarketingCampaignOffer })
        .map { offers -> offers.sortByYield() }

    companion object {
        // Make sure that the earnable ones are on top of the list
        private fun List<OfferDo>.sortByYield() = this.sortedWith(object : Comparator<OfferDo> {
            // Boolean compareTo orders false before true, so swapping the operands puts earnable
            // offers first. sortedWith is stable, so offers with equal earnability keep their
            // fetched order.
            override fun compare(lhs: OfferDo, rhs: OfferDo) =
                rhs.isEarnable.compareTo(lhs.isEarnable)
        })
    }
}
