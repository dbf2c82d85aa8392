/*
 * Builds the four optional text lines for an offer's detail view: progress, good for, offer
 * explanation and pcfAccelerator. execute runs one private builder per line on the same offer.
 * Each builder returns null when the offer lacks its data, so any mix of lines can be absent. The
 * name/value lines share createNameValueText, which fills one template with a bold name and a
 * regular-weight value. Progress text for OFFERS units is delegated to
 * CreateQuestOfferProgressTextUseCase.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import android.text.SpannableStringBuilder
import app.text.spans.ImagePlaceholderSpan
import app.text.spans.PlainTextSpannable
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferProgress
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class CreateOfferDetailsOptionalTextUseCase constructor(
    private val androidResourceLoader: AndroidResourceLoader,
    private val createQuestOfferProgressTextUseCase: CreateQuestOfferProgressTextUseCase
) : UseCase<OfferDo, OfferDetailsOptionalText> {

    /**
     * Resolves the key_name and key_value placeholder keys from resources and maps them to spans
     * in RobotoBold and Roboto. The offer_details_optional_text template decides the order of name
     * and value and any text between them.
     */
    private fun createNameValueText(boldPart: String, regularPart: String): SpannableStringBuilder {
        val nameSpanOptions: SpanOptions = SpanOptions.Builder()
            .setFont(
                TypefaceProvider.FontName.RobotoBold,
                false
            )
            .build()
        val valueSpanOptions: SpanOptions = SpanOptions.Builder()
            .setFont(
                TypefaceProvider.FontName.Roboto,
                false
            )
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

    /**
     * Returns null when productTextLong is null, empty or only whitespace. Otherwise it pairs the
     * good-for label with that text.
     */
    private fun createGoodForText(offerDo: OfferDo): SpannableStringBuilder? {
        val goodFor: String = offerDo.details.productTextLong ?: return null
        return if (goodFor.isBlank()) {
            null
        } else {
            createNameValueText(
                boldPart = androidResourceLoader.getFormattedString(R.string.offers_offer_detail_good_for_label),
                regularPart = goodFor
            )
        }
    }

    /**
     * Both titleText and bodyText must be present and non-blank, or the result is null. The title
     * gets a trailing colon here, so a title "How it works" is shown in bold as "How it works:".
     */
    private fun createFieldText(offerDo: OfferDo): SpannableStringBuilder? {
        val fieldName: String = offerDo.details.offerExplanation?.titleText ?: return null
        if (fieldName.isBlank()) {
            return null
        }
        val fieldValue: String = offerDo.details.offerExplanation?.bodyText ?: return null
        return if (fieldValue.isBlank()) {
            null
        } else {
            createNameValueText(
                boldPart = "$fieldName:",
                regularPart = fieldValue
            )
        }
    }

    /**
     * Only the presence of a pcfAccelerator reward matters; its value is never read. The template
     * gets a fixed drawable, a label and a details string from resources. These spans carry no
     * SpanOptions, unlike those made by createNameValueText.
     */
    private fun createImageText(offerDo: OfferDo): SpannableStringBuilder? {
        return if (offerDo.reward.pcfAccelerator != null) {
            androidResourceLoader.getSpannableWithReplacements(
                stringId = R.string.offer_details_optional_text_image,
                placeholderMap = mapOf(
                    androidResourceLoader.getFormattedString(R.string.key_image) to ImagePlaceholderSpan(R.drawable.ic_pcf_card_grey_small),
                    androidResourceLoader.getFormattedString(R.string.key_name) to PlainTextSpannable(
                        androidResourceLoader.getFormattedString(
                            R.string.offers_offer_detail_pcfaccelerator_label
                        )
                    ),
                    androidResourceLoader.getFormattedString(R.string.key_value) to PlainTextSpannable(
                        androidResourceLoader.getFormattedString(
                            R.string.offers_offer_detail_pcfaccelerator_details
                        )
                    )
                )
            )
        } else {
            null
        }
    }

    /**
     * No progress means no line. The value text depends on the unit. The when is used as an
     * expression with no else branch, so a new AcceleratorUnit value will not compile until it is
     * handled here.
     */
    private fun createProgressText(offerDo: OfferDo): SpannableStringBuilder? {
        val progress: OfferProgress = offerDo.progress ?: return null
        val value: String = when (progress.units) {
            OfferProgress.AcceleratorUnit.OFFERS -> createQuestOfferProgressTextUseCase.invoke(progress)
            OfferProgress.AcceleratorUnit.VISITS ->
                androidResourceLoader.getStringWithReplacements(
                    stringId = R.string.offers_offer_detail_progress_visits,
                    placeholderMap = mapOf(
                        androidResourceLoader.getFormattedString(R.string.key_current) to PlainTextSpannable(progress.current.toString()),
                        androidResourceLoader.getFormattedString(R.string.key_goal) to PlainTextSpannable(progress.goal.toString())
                    )
                )
            // Dollar amounts are treated as cents. For example, current 1250 and goal 5000 are
            // divided to 12.5 and 50.0 before formatCurrency runs.
            OfferProgress.AcceleratorUnit.DOLLARS ->
                androidResourceLoader.getStringWithReplacements(
                    stringId = R.string.offers_offer_detail_progress_dollars,
                    placeholderMap = mapOf(
                        androidResourceLoader.getFormattedString(R.string.key_current) to PlainTextSpannable(MarkupReplacer.formatCurrency(progress.current / ONE_HUNDRED, false)),
                        androidResourceLoader.getFormattedString(R.string.key_goal) to PlainTextSpannable(MarkupReplacer.formatCurrency(progress.goal / ONE_HUNDRED, false))
                    )
                )
        }
        return createNameValueText(
            boldPart = androidResourceLoader.getFormattedString(R.string.offers_offer_detail_progress_label),
            regularPart = value
        )
    }

    /**
     * The four builders do not depend on each other, so their order here does not matter.
     */
    override fun execute(parameters: OfferDo): OfferDetailsOptionalText =
        OfferDetailsOptionalText(
            progressText = createProgressText(parameters),
            goodForText = createGoodForText(parameters),
            offerExplanationText = createFieldText(parameters),
            pcfAcceleratorText = createImageText(parameters),
        )

    companion object {
        // Kept as a Double so the division yields fractional dollars rather than a truncated whole
        // number.
        private const val ONE_HUNDRED = 100.0
    }
}
