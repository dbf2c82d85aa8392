/*
 * Builds an offer's qualification and product sentence as styled text. formatOfferText assembles a
 * markup string in order. It adds the first qualification part, then a threshold template chosen
 * by unit, then the second part, then a braced product placeholder. Along the way it records a
 * span for each placeholder key in stringMap. Both the string and the map then go to
 * MarkupReplacer.buildSpannable, which resolves the placeholders.
 */
package app.offer.text

import android.content.Context
import android.text.SpannableStringBuilder
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferTextDo
import com.sap.mdc.loblaw.nativ.R

class OfferTextFormatter(
    private val context: Context
) : UseCase<OfferTextDo, SpannableStringBuilder> {


    private fun formatOfferText(offerText: OfferTextDo): SpannableStringBuilder {

        val stringBuilder = StringBuilder()
        val stringMap = mutableMapOf<String, SpannableProvider>()
        // This string is used both inside braces in the text and as the map key, so the two always
        // match.
        val productName = context.resources.getString(R.string.key_product)

        // Qualification Statement
        stringBuilder.append(if (offerText.qualificationTextPart1 == null) {
            ""
        } else {
            "${offerText.qualificationTextPart1} "
        })

        // A missing threshold is formatted as zero
        val threshold = offerText.qualificationThreshold ?: 0

        // DOLLARS divides the threshold by 100, so 1500 is passed as 15.0. POINTS uses a different
        // template and fills the key_points placeholder instead of key_value. An unknown or null
        // unit adds no threshold text.
        when (offerText.qualificationThresholdUnits) {
            OfferTextDo.QualificationThresholdUnits.DOLLARS -> {
                stringBuilder.append(context.getString(R.string.value_threshold_dollars))
                stringMap[context.getString(R.string.key_value)] = PlainTextSpannable(MarkupReplacer.formatCurrency(threshold / 100.00, false), SpanOptions())
            }
            OfferTextDo.QualificationThresholdUnits.POINTS -> {
                stringBuilder.append(context.getString(R.string.account_landing_points_value))
                stringMap[context.getString(R.string.key_points)] = PlainTextSpannable(MarkupReplacer.formatNumber(threshold), SpanOptions())
            }
            OfferTextDo.QualificationThresholdUnits.UNITS -> {
                // UNITS reuses the dollars template but fills it with a plainly formatted number
                // instead of currency.
                stringBuilder.append(context.getString(R.string.value_threshold_dollars))
                stringMap[context.getString(R.string.key_value)] = PlainTextSpannable(MarkupReplacer.formatNumber(threshold), SpanOptions())
            }
            else -> {
                Unit
            }
        }

        // The second part gets a leading space so it does not run into the threshold text.
        stringBuilder.append(if (offerText.qualificationTextPart2 == null) {
            ""
        } else {
            " ${offerText.qualificationTextPart2}"
        })

        // A separating space is added only when earlier text exists, so a product-only offer
        // starts with the placeholder.
        offerText.productText?.let {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(" ")
            }
            // The product text is styled with RobotoMedium through its own span. The trailing
            // space stays in the final output.
            stringBuilder.append("{").append(productName).append("} ")
            stringMap[productName] =
                PlainTextSpannable(
                    it, SpanOptions.Builder().setFont(TypefaceProvider.FontName.RobotoMedium, false).build())
        }

        // Any placeholder in the template without a map entry is left to MarkupReplacer's
        // handling.
        return MarkupReplacer.buildSpannable(context, stringBuilder.toString(), stringMap)
    }

    override fun execute(parameters: OfferTextDo): SpannableStringBuilder {
        return formatOfferText(parameters)
    }
}
