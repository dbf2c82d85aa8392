/*
 * Builds the detail view data for a featured marketing campaign offer by delegating to
 * CreateOfferDetailsVoUseCase for every field and then overriding only the image URL.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferDetailsVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader

class CreateFeaturedMarketingCampaignDetailsVoUseCase constructor(
    private val androidResourceLoader: AndroidResourceLoader,
    private val createOfferDetailsVoUseCase: CreateOfferDetailsVoUseCase
) : UseCase<OfferVo, OfferDetailsVo> {

    override fun execute(parameters: OfferVo): OfferDetailsVo {

        val offerDetailsVo = createOfferDetailsVoUseCase.execute(parameters)

        // Only imageUrl is replaced. It is resolved again from the raw offer through
        // getImageResource, and it becomes null when the offer has no image URL, even if the
        // OfferVo carried one.
        return offerDetailsVo.copy(
            imageUrl = parameters.pcoOffer.imageUrl?.let(androidResourceLoader::getImageResource),
        )
    }
}
