/*
 * Turns an offer and its shopping list context into a FeaturedOfferCampaignVo. It first builds a
 * generic OfferVo through CreateOfferVoUseCase and reuses that object's reward text, colour,
 * description, state text and click handler. It then adds the campaign-specific parts: a header
 * label chosen by whether the offer starts soon, an image resolved from the raw offer, and
 * discovery text, badge and footer button filtered by offer status.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import android.text.SpannableStringBuilder
import app.rx.hasText
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.startsSoon
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.FeaturedOfferCampaignVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferBadgeVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferCtaButton
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class CreateFeaturedMarketingCampaignVoUseCase constructor(
    private val androidResourceLoader: AndroidResourceLoader,
    private val createOfferVoUseCase: CreateOfferVoUseCase,
) : UseCase<CreateFeaturedMarketingCampaignVoParameters, FeaturedOfferCampaignVo> {

    override fun execute(parameters: CreateFeaturedMarketingCampaignVoParameters): FeaturedOfferCampaignVo {
        val offer = parameters.pcoOffer
        // Both flags are computed once from the raw offer. They drive the header label, the
        // discovery text and the badge below.
        val isStartingSoon: Boolean = offer.startsSoon()
        val isRedeemed: Boolean = offer.status == OfferDo.Status.REDEEMED

        val offersCreateVO: OfferVo = createOfferVoUseCase.execute(
            CreateOfferVoParameters(
                pcoOffer = parameters.pcoOffer,
                shoppingListItems = parameters.shoppingListItems,
                actionListener = parameters.actionListener,
            )
        )

        // The header reads coming soon when startsSoon is true and on now otherwise. Redeemed
        // status does not change it.
        val statusTagText: String =
            if (isStartingSoon) {
                androidResourceLoader.getFormattedString(R.string.marketing_campaign_offers_coming_soon)
            } else {
                androidResourceLoader.getFormattedString(R.string.marketing_campaign_offers_on_now)
            }

        val imageUrl: String? = offer.imageUrl?.let(androidResourceLoader::getImageResource)

        val title: SpannableStringBuilder = offersCreateVO.rewardText
        val titleColor: Int = offersCreateVO.rewardTextColor
        val description: SpannableStringBuilder = offersCreateVO.description

        // Discovery text is only shown for active offers that have not been redeemed
        val discoveryText: String? = offer.details
            .discoveryOfferCopy
            ?.takeIf { !isStartingSoon && !isRedeemed && it.hasText() }

        val stateText: String? = offersCreateVO.stateText
        val onOfferClicked: (() -> Unit)? = offersCreateVO.onOfferClicked
        // The badge from the generic OfferVo is kept only for redeemed offers. For any other
        // status it becomes null, even if the OfferVo had one.
        val badge: OfferBadgeVo? = offersCreateVO.badge.takeIf { isRedeemed }
        // Only an external link footer is kept. Any other OfferCtaButton subtype, or null, becomes
        // null through the safe cast.
        val footerExternalLinkButton: OfferCtaButton.ExternalLink? =
            offersCreateVO.footerCtaButton as? OfferCtaButton.ExternalLink

        return FeaturedOfferCampaignVo(
            pcoOffer = offer,
            headerLabel = statusTagText,
            imageUrl = imageUrl,
            rewardText = title,
            rewardTextColor = titleColor,
            description = description,
            discoveryText = discoveryText,
            stateText = stateText,
            onOfferClicked = onOfferClicked,
            badge = badge,
            footerCtaButton = footerExternalLinkButton,
        )
    }
}
