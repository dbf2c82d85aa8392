/*
 * Builds the OfferDetailsVo for a quest offer itself, from a QuestOfferVo and a click callback.
 * Dates and terms go through createStyledDetailText, and discovery text is kept only when
 * hasText() holds. Optional text comes from CreateOfferDetailsOptionalTextUseCase, as in the child
 * details builder. This one fills a wider OfferDetailsVo, passing fixed false and null values for
 * several positional slots and forwarding onSeeQuestObjectivesClicked unchanged.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import android.text.SpannableStringBuilder
import app.rx.hasText
import app.text.spans.PlainTextSpannable
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferBannerVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferDetailsVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferVo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class CreateQuestOfferDetailsVoUseCase(
    private val androidResourceLoader: AndroidResourceLoader,
    private val createOfferDetailsOptionalTextUseCase: CreateOfferDetailsOptionalTextUseCase
) : UseCase<CreateQuestOfferDetailsVoUseCase.Parameters, OfferDetailsVo> {
    /**
     * Bundles the quest offer with the callback to forward. The lambda is stored as it is and is
     * never invoked here.
     */
    data class Parameters(
        val questOffer: QuestOfferVo,
        val onSeeQuestObjectivesClicked: () -> Unit
    )

    override fun execute(parameters: Parameters): OfferDetailsVo {
        val questOffer = parameters.questOffer
        val offerDo = questOffer.offerDo
        /**
         * Every quest offer gets the same banner: true, null and 0.0f, with nothing taken from the
         * input.
         */
        val bannerVo = OfferBannerVo(true, null, 0.0f)

        val optionalTextToDisplay =
            createOfferDetailsOptionalTextUseCase(offerDo)

        /**
         * Named and positional arguments are mixed here, so each bare false or null binds by its
         * position in OfferDetailsVo's constructor. If parameters there are added or reordered,
         * these literals set different fields, so check both sides before changing either.
         */
        return OfferDetailsVo(
            banner = bannerVo,
            false,
            imageUrl = questOffer.bannerImageUrl,
            rewardText = questOffer.rewardText,
            rewardTextColor = questOffer.rewardTextColor,
            description = questOffer.description,
            null,
            discoveryText = offerDo.details.discoveryOfferCopy.takeIf { it.hasText() },
            startDate = createStyledDetailText(
                androidResourceLoader.getFormattedString(R.string.offers_offer_detail_start_date_label),
                MarkupReplacer.formatDate(offerDo.startDate)
            ),
            endDate = createStyledDetailText(
                androidResourceLoader.getFormattedString(R.string.offers_offer_detail_end_date_label),
                MarkupReplacer.formatDate(offerDo.endDate)
            ),
            legalText = createStyledDetailText(
                androidResourceLoader.getFormattedString(R.string.offers_offer_detail_offer_terms_label),
                offerDo.details.legalText ?: ""
            ),
            optionalText = optionalTextToDisplay,
            null,
            null,
            false,
            false,
            null,
            null,
            onSeeQuestObjectivesClicked = parameters.onSeeQuestObjectivesClicked
        )
    }

    /**
     * Fills offer_details_optional_text the same way as the child details builder: key_name gets
     * the RobotoBold label and key_value gets the Roboto value.
     */
    private fun createStyledDetailText(boldPart: String, regularPart: String): SpannableStringBuilder {
        val style =
            SpanOptions.Builder().setFont(TypefaceProvider.FontName.Roboto, false).build()
        val bold =
            SpanOptions.Builder().setFont(TypefaceProvider.FontName.RobotoBold, false).build()
        val replacements: MutableMap<String, PlainTextSpannable> =
            mutableMapOf(
                androidResourceLoader.getFormattedString(R.string.key_name) to
                        PlainTextSpannable(boldPart, bold),
                androidResourceLoader.getFormattedString(R.string.key_value) to
                        PlainTextSpannable(regularPart, style)
            )
        return androidResourceLoader.getSpannableWithReplacements(
            R.string.offer_details_optional_text,
            replacements
        )
    }
}
