/*
 * Formats a PCF accelerator as a suffix meant to follow reward text: a plus sign, an image
 * placeholder, then a points template. The offer mode's type picks the template and how its value
 * is formatted. The image span is mapped in every case, since its placeholder is always in the
 * text. OfferRewardFormatter appends the result to a reward.
 */
package app.offer.text

import android.content.Context
import android.text.SpannableStringBuilder
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import app.text.spans.ImagePlaceholderSpan
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferMode
import com.sap.mdc.loblaw.nativ.R

class PcfAcceleratorFormatter(private val context: Context) : UseCase<OfferMode, SpannableStringBuilder> {


    private fun formatPcfAccelerator(pcfAcceleratorDo: OfferMode): SpannableStringBuilder {
        val spannableStringMap = mutableMapOf<String, SpannableProvider>()
        val textBuilder = StringBuilder()
        // The leading " + " lets the result be appended straight after a reward's text.
        textBuilder.append(" + ")
                .append("{").append(context.getString(R.string.key_image)).append("}")
                .append(" ")

        // MULTIPLIER and FLAT each fill key_value in their template. Any other type adds no
        // template, leaving only the plus sign and the image.
        when (pcfAcceleratorDo.type) {
            OfferMode.Type.MULTIPLIER -> {
                textBuilder.append(context.getString(R.string.offers_reward_multiplied_points))
                spannableStringMap[context.getString(R.string.key_value)] = PlainTextSpannable(MarkupReplacer.formatNumber(pcfAcceleratorDo.value), SpanOptions())
            }
            OfferMode.Type.FLAT -> {
                textBuilder.append(context.getString(R.string.offers_reward_points))
                // FLAT amounts use the int (points) formatCurrency, while MULTIPLIER uses formatNumber.
                spannableStringMap[context.getString(R.string.key_value)] = PlainTextSpannable(MarkupReplacer.formatCurrency(pcfAcceleratorDo.value), SpanOptions())
            }
            else -> Unit
        }

        // The image placeholder was written unconditionally above, so its span is mapped
        // regardless of type.
        spannableStringMap[context.getString(R.string.key_image)] = ImagePlaceholderSpan(R.drawable.ic_pcf_card_grey_small)

        // The result is a new builder, which the caller appends to its own parsed reward text.
        return MarkupReplacer.buildSpannable(context, textBuilder.toString(), spannableStringMap)
    }

    override fun execute(parameters: OfferMode): SpannableStringBuilder {
        return formatPcfAccelerator(parameters)
    }
}
