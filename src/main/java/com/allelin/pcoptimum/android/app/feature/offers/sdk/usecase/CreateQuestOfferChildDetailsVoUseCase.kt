/*
 * Builds the details view object for one child offer of a quest from a QuestOfferChildVo. Image,
 * alpha, earned icon, reward text, colour and description are copied straight from the input,
 * while discovery text, dates and legal text come from the wrapped OfferDo. Optional text is
 * produced by CreateOfferDetailsOptionalTextUseCase. Each of the start date, end date and terms
 * lines goes through createStyledDetailText, which fills one shared template with a bold label and
 * a regular value. The class holds no state beyond its two injected collaborators.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import android.text.SpannableStringBuilder
import app.rx.hasText
import app.text.spans.PlainTextSpannable
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.vo.QuestOfferChildDetailsVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferChildVo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class CreateQuestOfferChildDetailsVoUseCase(
    private val androidResourceLoader: AndroidResourceLoader,
    private val createOfferDetailsOptionalTextUseCase: CreateOfferDetailsOptionalTextUseCase
) :
    UseCase<QuestOfferChildVo, QuestOfferChildDetailsVo> {
    override fun execute(parameters: QuestOfferChildVo): QuestOfferChildDetailsVo {
        val offerDo = parameters.offerDo

        // Optional text depends only on the OfferDo and not on the child's display state, and it
        // is passed through unchanged.
        val optionalTextToDisplay =
            createOfferDetailsOptionalTextUseCase(offerDo)

        // discoveryText is null unless the discovery copy passes hasText(). A null legalText
        // becomes an empty value, so the terms line still shows its bold label with nothing after
        // it.
        return QuestOfferChildDetailsVo(
            id = offerDo.offerId,
            isActive = parameters.isActive,
            imageUrl = parameters.imageUrl,
            imageAlpha = parameters.imageAlpha,
            isEarnedIconVisible = parameters.isEarnedIconVisible,
            rewardText = parameters.rewardText,
            rewardTextColor = parameters.rewardTextColor,
            description = parameters.description,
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
            optionalText = optionalTextToDisplay
        )
    }

    /**
     * Asks the resource loader for the offer_details_optional_text template, with a map that gives
     * the key_name placeholder boldPart and the key_value placeholder regularPart.
     */
    private fun createStyledDetailText(boldPart: String, regularPart: String): SpannableStringBuilder {
        // Both styles use the same false flag, so the label and the value differ only in typeface
        // (RobotoBold versus Roboto).
        val style =
            SpanOptions.Builder().setFont(TypefaceProvider.FontName.Roboto, false).build()
        val bold =
            SpanOptions.Builder().setFont(TypefaceProvider.FontName.RobotoBold, false).build()
        // The keys are read from string resources, so they have to match the placeholder tokens
        // written in the template resource.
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
