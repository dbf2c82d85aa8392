/*
 * Maps a list-level OfferVo into the OfferDetailsVo used by the detail view. Most fields are
 * copied straight across. The rest are derived: top padding from whether a banner exists, swipe
 * flags defaulting to false, start, end and terms lines built as bold-label/regular-value spans,
 * and the optional lines produced by CreateOfferDetailsOptionalTextUseCase from the raw offer.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import android.text.SpannableStringBuilder
import app.rx.hasText
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import app.text.spans.PlainTextSpannable
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferDetailsVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class CreateOfferDetailsVoUseCase constructor(
    private val androidResourceLoader: AndroidResourceLoader,
    private val createOfferDetailsOptionalTextUseCase: CreateOfferDetailsOptionalTextUseCase,

    ) : UseCase<OfferVo, OfferDetailsVo> {

    /**
     * Uses the same template and fonts as the helper in CreateOfferDetailsOptionalTextUseCase. The
     * two copies are separate, so changing one does not change the other.
     */
    private fun createNameValueText(boldPart: String, regularPart: String): SpannableStringBuilder {
        val nameSpanOptions: SpanOptions = SpanOptions
            .Builder()
            .setFont(TypefaceProvider.FontName.RobotoBold, false)
            .build()
        val valueSpanOptions: SpanOptions = SpanOptions
            .Builder()
            .setFont(TypefaceProvider.FontName.Roboto, false)
            .build()

        return androidResourceLoader.getSpannableWithReplacements(
            stringId = R.string.offer_details_optional_text,
            placeholderMap = mapOf(
                androidResourceLoader.getFormattedString(R.string.key_name) to
                    PlainTextSpannable(boldPart, nameSpanOptions),
                androidResourceLoader.getFormattedString(R.string.key_value) to
                    PlainTextSpannable(regularPart, valueSpanOptions)
            )
        )
    }

    override fun execute(parameters: OfferVo): OfferDetailsVo = OfferDetailsVo(
        banner = parameters.banner,
        shouldHaveTopPadding = parameters.banner == null,
        imageUrl = parameters.imageUrl,
        rewardText = parameters.rewardText,
        rewardTextColor = parameters.rewardTextColor,
        description = parameters.description,
        subcopy = parameters.subcopy,
        progressBar = parameters.progressBar,
        footerCtaButton = parameters.footerCtaButton,
        isSaveForNextWeekEnabled = parameters.swipeActions?.isSaveForNextWeekEnabled ?: false,
        isDontShowAgainEnabled = parameters.swipeActions?.isDontShowAgainEnabled ?: false,
        onSaveForNextWeekClicked = parameters.swipeActions?.onSaveForNextWeekClicked,
        onDontShowAgainClicked = parameters.swipeActions?.onDontShowAgainClicked,
        discoveryText = parameters.pcoOffer.details.discoveryOfferCopy.takeIf(String?::hasText),
        startDate = createNameValueText(
            boldPart = androidResourceLoader.getFormattedString(R.string.offers_offer_detail_start_date_label),
            regularPart = MarkupReplacer.formatDate(parameters.pcoOffer.startDate)
        ),
        endDate = createNameValueText(
            boldPart = androidResourceLoader.getFormattedString(R.string.offers_offer_detail_end_date_label),
            regularPart = MarkupReplacer.formatDate(parameters.pcoOffer.endDate)
        ),
        legalText = createNameValueText(
            boldPart = androidResourceLoader.getFormattedString(R.string.offers_offer_detail_offer_terms_label),
            regularPart = parameters.pcoOffer.details.legalText ?: ""
        ),
        optionalText = createOfferDetailsOptionalTextUseCase(parameters.pcoOffer),
        onSeeQuestObjectivesClicked = null
    )
}
