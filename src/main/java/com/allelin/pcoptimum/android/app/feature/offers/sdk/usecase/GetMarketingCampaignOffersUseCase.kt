/*
 * Builds the featured marketing campaign offers as FeaturedOfferCampaignVo objects. execute
 * fetches offers through GetOffersUseCase in STANDARD mode, unwraps successful results into an
 * RxJava Observable, and on each emission drops non-campaign and expired offers and orders the
 * rest. It then splits them with the private list extensions into ongoing, coming-soon and
 * stand-alone featured groups. The isOfferDetails parameter decides whether only ongoing offers
 * are kept or all three groups minus categorized offers, and each kept offer is turned into a VO
 * by CreateFeaturedMarketingCampaignVoUseCase.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import app.rx.flowAsObservable
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo.Status.REDEEMED
import com.allelin.pcoptimum.android.app.common.sdk.offer.isExpiredOffer
import com.allelin.pcoptimum.android.app.common.sdk.offer.startsSoon
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.FeaturedOfferCampaignVo
import rx.Observable

class GetMarketingCampaignOffersUseCase(
    private val createFeaturedMarketingCampaignVoUseCase: CreateFeaturedMarketingCampaignVoUseCase,
    private val getOffersUseCase: GetOffersUseCase
) : UseCase<GetMarketingCampaignOffersParameters, Observable<List<FeaturedOfferCampaignVo>>> {

    // Featured offers: at most one stand-alone featured marketing campaign offer.
    private fun List<OfferDo>.getFeaturedOffers(): List<OfferDo> {
        return filter { it.isStandAloneFeaturedMarketingCampaignOffer }
            .take(1)
    }

    // Coming soon offers: non-stand-alone offers that start soon, non-targeted before targeted.
    private fun List<OfferDo>.getComingSoonOffer(): List<OfferDo> {
        return filter { it.startsSoon() && !it.isStandAloneFeaturedMarketingCampaignOffer }
            .sortedBy { it.isTargetedFeaturedMarketingCampaignOffer } // false - true, not - targeted
    }

    // Ongoing offers: non-stand-alone offers that do not start soon, non-redeemed before redeemed.
    private fun List<OfferDo>.getOnGoingOffer(): List<OfferDo> {
        return filter { !it.startsSoon() && !it.isStandAloneFeaturedMarketingCampaignOffer }
            .sortedBy { it.status == REDEEMED } // false - true, not - redeemed
    }

    /**
     * Removes categorized featured campaign offers; only the combined list goes through it, never
     * the offer-details path.
     */
    private fun List<OfferDo>.filterUnearnable(): List<OfferDo> {
        return filter { offer ->
            !offer.isCategorizedFeaturedMarketingCampaignOffer
        }
    }

    /**
     * Both sorts are stable, so the second one puts non-targeted offers before targeted ones while
     * keeping start-date order inside each group: non-targeted at 5, targeted at 1 and
     * non-targeted at 3 become 3, 5, 1. The group extensions sort stably again, so this order
     * survives inside each group.
     */
    override fun execute(parameters: GetMarketingCampaignOffersParameters) =
        getOffersUseCase.execute(Repository.FetchMode.STANDARD)
            .unwrapSuccess()
            .flowAsObservable()
            .map { offers ->
                val sorted = offers
                    .filter { offer ->
                        offer.isFeaturedMarketingCampaignOffer && !offer.isExpiredOffer()
                    }
                    .sortedWith { a, b ->
                        compareValues(a.startDate, b.startDate)
                    }
                    .sortedWith { a, b ->
                        compareValues(
                            a.isTargetedFeaturedMarketingCampaignOffer,
                            b.isTargetedFeaturedMarketingCampaignOffer
                        )
                    }

                val onGoingFeaturedOffers = sorted.getOnGoingOffer()
                val comingSoonFeaturedOffers = sorted.getComingSoonOffer()
                val featuredFeaturedOffers = sorted.getFeaturedOffers()

                // Offer details gets ongoing offers only, without filterUnearnable; otherwise the
                // result is ongoing, then coming soon, then the single stand-alone offer if any,
                // minus categorized offers. A stand-alone offer never appears twice because the
                // other two groups exclude it.
                val filteredOffers = if (parameters.isOfferDetails) {
                    onGoingFeaturedOffers
                } else {
                    (onGoingFeaturedOffers + comingSoonFeaturedOffers + featuredFeaturedOffers)
                        .filterUnearnable()
                }

                val offers = filteredOffers
                    .map { offer ->
                        val offerCampaignVoParameter =
                            CreateFeaturedMarketingCampaignVoParameters(offer, emptyList(), null)

                        // Each VO is built from the offer alone, with an empty list and null for
                        // the other two parameters.
                        createFeaturedMarketingCampaignVoUseCase.execute(offerCampaignVoParameter)
                    }

                offers
            }

}
