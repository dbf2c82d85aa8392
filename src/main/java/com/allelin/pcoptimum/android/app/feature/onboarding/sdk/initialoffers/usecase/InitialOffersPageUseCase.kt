/*
 * Turns the cached Realm record back into domain pages for the UI. Pages and offers are copied
 * field by field in stored order. The image and the call-to-action are converted only when present
 * and otherwise stay null.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase

import app.contentful2.toMediaData
import app.contentful2.toStyledLinkData
import app.dao.InitialOffersCache
import app.dao.OfferPage
import app.dao.OfferRecord
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffer
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersPage

class InitialOffersPageUseCase(): UseCase<InitialOffersCache, List<InitialOffersPage>> {

    private fun toInitialOffer(offerRecord: OfferRecord) = InitialOffer(
        id = offerRecord.id,
        offerId = offerRecord.offerId,
        offerTitle = offerRecord.offerTitle,
        offerImage = offerRecord.offerImage?.toMediaData()
    )

    /**
     * The offers list keeps the order of the cached page's RealmList.
     */
    private fun toInitialOffersPage(offerPage: OfferPage) = InitialOffersPage(
        mobileHeading = offerPage.mobileHeading,
        mobileSubheading = offerPage.mobileSubheading,
        questionTitle = offerPage.questionTitle,
        questionBodyCopy = offerPage.questionBodyCopy,
        cta = offerPage.cta?.toStyledLinkData(),
        offers = offerPage.offers.map { offerRecord -> toInitialOffer(offerRecord) }
    )

    /**
     * A cache with no pages gives an empty list, not an error.
     */
    private fun toInitialOffersPages(cache: InitialOffersCache) = cache.initialOffersPagesDao.map { offerPage ->
        toInitialOffersPage(offerPage)
    }

    override fun invoke(parameters: InitialOffersCache): List<InitialOffersPage> {
        return toInitialOffersPages(parameters)
    }

}
