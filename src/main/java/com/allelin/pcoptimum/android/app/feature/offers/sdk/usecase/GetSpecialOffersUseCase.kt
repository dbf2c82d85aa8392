package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import app.rx.d
import gp.u_2
import xs.f_2

// This usecase retrieves the special offers that are not featured marketing campaign offers, earnable ones first
class GetSpecialOffersUseCase(
    private val getOffersUseCase: GetOffersUseCase
) : UseCase<u_2, f_2<List<OfferDo>>> {
    override fun execute(parameters: u_2): f_2<List<OfferDo>> = getOffersUseCase.execute(Repository.FetchMode.STANDARD)
        .unwrapSuccess()
        .d()
        .i(cd.u_2.a.i { it.isSpecialOffer && !it.isFeaturedMarketingCampaignOffer })
        .N { offers -> offers.sortByYield() }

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
