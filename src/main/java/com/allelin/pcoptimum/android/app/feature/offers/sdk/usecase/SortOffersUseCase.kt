/*
 * Sorts offers into five groups by joining five filtered passes over the same input: active
 * earnable offers, offers starting soon, unexpired redeemed offers, active non-earnable offers,
 * then unredeemed expired offers. Each pass keeps the input order. Expired redeemed offers are
 * left out, and so are expired offers that ended more than a day ago.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.isExpiredOffer
import com.allelin.pcoptimum.android.app.common.sdk.offer.startsSoon
import java.util.concurrent.TimeUnit

class SortOffersUseCase : UseCase<SortOffersParameters, List<OfferDo>> {

    // Order: active earnable offers, starting soon, redeemed, not earnable, expired
    override fun execute(parameters: SortOffersParameters): List<OfferDo> {
        val offers = parameters.offers
        return offers
            .filter { !it.startsSoon() && !it.isExpiredOffer() && it.status != OfferDo.Status.REDEEMED && it.isEarnable }
            .plus(offers.filter { it.startsSoon() && it.status != OfferDo.Status.REDEEMED })
            .plus(offers.filter { !it.isExpiredOffer() && it.status == OfferDo.Status.REDEEMED })
            .plus(offers.filter { !it.startsSoon() && !it.isExpiredOffer() && it.status != OfferDo.Status.REDEEMED && !it.isEarnable })
            .plus(offers.filter { it.isExpiredOffer() && it.status != OfferDo.Status.REDEEMED }.let { filterRecentOffers(it) })
    }

    private fun filterRecentOffers(offers: List<OfferDo>): List<OfferDo> {
        val twentyFourHoursAgo = getTimeAgo(1, TimeUnit.DAYS)

        // The cut-off is now minus one day, and an end date at or before it is dropped. An offer
        // that ended 25 hours ago is removed; one that ended an hour ago stays.
        return offers.filterNot { it.isOlderThan(twentyFourHoursAgo) }
    }

    private fun getTimeAgo(duration: Int, unit: TimeUnit): Long {
        return System.currentTimeMillis() - unit.toMillis(duration.toLong())
    }

    private fun OfferDo.isOlderThan(milliseconds: Long): Boolean {
        return endDate.time <= milliseconds
    }
}
