/*
 * Builds styled header text whose call-to-action span is coloured and underlined only when the
 * session is active, and left plain otherwise.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase

import android.text.SpannableStringBuilder
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class GetHeaderTitleUseCase(private val androidResourceLoader: AndroidResourceLoader) :
    UseCase<GetHeaderTitleUseCaseParameters, SpannableStringBuilder> {

    override fun execute(parameters: GetHeaderTitleUseCaseParameters): SpannableStringBuilder {
        val textAttributes = buildTextAttributes(parameters.isSessionStateActive)
        // getStyledText receives two string resource ids, the formatted call-to-action text and
        // the span options, and does the styling itself.
        return androidResourceLoader.getStyledText(
            R.string.key_conversion_begin_pcf_copy_CTA,
            R.string.conversion_begin_pcf_copy,
            androidResourceLoader.getFormattedString(R.string.conversion_begin_pcf_copy_CTA),
            textAttributes
        )
    }

    private fun buildTextAttributes(sessionState: Boolean): SpanOptions {

        return if (sessionState) {
            SpanOptions.Builder()
                .setColor(R.color.orangey_red_dark)
                .setUnderline()
                .build()
        } else {
            // An empty builder gives span options with no colour or underline set.
            SpanOptions.Builder()
                .build()
        }
    }
}
