/*
 * Turns a nullable OfferProgress into text by filling the current and goal placeholders of the
 * quest_offer_progress_text template.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import app.text.spans.PlainTextSpannable
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferProgress
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class CreateQuestOfferProgressTextUseCase(
    private val androidResourceLoader: AndroidResourceLoader
) :
    UseCase<OfferProgress?, String> {
    override fun execute(parameters: OfferProgress?): String {
        // When parameters is null, both numbers fall back to 0, so the text reads with current 0
        // and goal 0 instead of failing. The key_current and key_goal keys must match the
        // template's tokens.
        val replacements: MutableMap<String, PlainTextSpannable> = mutableMapOf(
            androidResourceLoader.getFormattedString(R.string.key_current) to
                    PlainTextSpannable((parameters?.current ?: 0).toString()),
            androidResourceLoader.getFormattedString(R.string.key_goal) to
                    PlainTextSpannable((parameters?.goal ?: 0).toString())
        )

        return androidResourceLoader.getStringWithReplacements(
            stringId = R.string.quest_offer_progress_text,
            placeholderMap = replacements
        )
    }
}
