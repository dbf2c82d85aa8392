/*
 * Turns an offer reward into styled text. execute passes its parameters to buildRewardText. That
 * method either returns the reward's own text or picks a template by reward unit and fills its
 * value placeholder through MarkupReplacer. When the caller asks for it and the reward carries
 * one, the accelerator fragment built by PcfAcceleratorFormatter is appended to the parsed result.
 */
package app.offer.text

import android.content.Context
import android.text.SpannableStringBuilder
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardDo.RewardUnit as Units
import com.sap.mdc.loblaw.nativ.R

class OfferRewardFormatter(
    private val context: Context,
    private val getFormattedPcfAcceleratorUseCase: PcfAcceleratorFormatter
) : UseCase<OfferRewardFormatter.Parameters, SpannableStringBuilder> {


    private fun buildRewardText(offerReward: OfferRewardDo, includePcfAccelerator: Boolean): SpannableStringBuilder {
        val rewardText = SpannableStringBuilder()
        val replacementMap = mutableMapOf<String, SpannableProvider>()

        // A supplied reward text is returned as is and wins outright. It is not parsed, no unit
        // template is used, and no accelerator is appended even when includePcfAccelerator is
        // true.
        if (offerReward.rewardText != null) {
            rewardText.append(offerReward.rewardText)
            return rewardText
        }

        // A null value is formatted as zero; the template is still used.
        val rewardValue = offerReward.value ?: 0

        // Each matched unit appends its template and maps the key_value placeholder to the
        // formatted value. An unmatched or null unit adds nothing, so the result holds at most the
        // accelerator text.
        when (offerReward.units) {
            Units.POINTS -> {
                rewardText.append(context.getString(R.string.offers_reward_points))
                replacementMap[context.getString(R.string.key_value)] = PlainTextSpannable(MarkupReplacer.formatNumber(rewardValue), SpanOptions())
            }
            Units.DOLLARS_OFF -> {
                rewardText.append(context.getString(R.string.offers_reward_dollars_off))
                // The value is divided by 100 before currency formatting, so a value of 1250 is
                // passed as 12.5. DOLLARS_FLAT below does the same.
                replacementMap[context.getString(R.string.key_value)] = PlainTextSpannable(MarkupReplacer.formatCurrency((rewardValue / 100.00), true), SpanOptions())
            }
            Units.DOLLARS_FLAT -> {
                rewardText.append(context.getString(R.string.offers_reward_dollars_flat))
                replacementMap[context.getString(R.string.key_value)] = PlainTextSpannable(MarkupReplacer.formatCurrency((rewardValue / 100.00), true), SpanOptions())
            }
            Units.PERCENT_OFF -> {
                rewardText.append(context.getString(R.string.offers_reward_percent_off))
                // Percent values go in as the raw integer string, with no number formatting.
                replacementMap[context.getString(R.string.key_value)] = PlainTextSpannable(rewardValue.toString(), SpanOptions())
            }
            Units.POINTS_MULTIPLIER -> {
                rewardText.append(context.getString(R.string.offers_reward_multiplied_points))
                replacementMap[context.getString(R.string.key_value)] = PlainTextSpannable(MarkupReplacer.formatNumber(rewardValue), SpanOptions())
            }
            else -> Unit
        }

        // The template's placeholders are replaced with the mapped spans. This yields a new
        // builder, and that builder is the one appended to and returned.
        val parsedRewardText = MarkupReplacer.buildSpannable(context, rewardText.toString(), replacementMap)

        // The accelerator is appended only when the reward has one and includePcfAccelerator is
        // true.
        offerReward.pcfAccelerator?.let { pcfAccelerator ->
            if (includePcfAccelerator) {
                parsedRewardText.append(getFormattedPcfAcceleratorUseCase.invoke(pcfAccelerator))
            }
        }

        return parsedRewardText
    }

    override fun execute(parameters: Parameters): SpannableStringBuilder {
        return buildRewardText(parameters.offerReward, parameters.includePcfAccelerator)
    }

    data class Parameters(
        val offerReward: OfferRewardDo,
        val includePcfAccelerator: Boolean
    )
}
