/*
 * Builds the snackbar text for a wallet load result. Four placeholder keys, each read from a
 * string resource, are mapped to replacement texts. The resource loader then fills the result's
 * message resource with them. Two replacements are fixed phrases styled with the caller's span
 * options; the other two are unstyled counts of successful and failed offers.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import android.text.SpannableStringBuilder
import app.text.spans.PlainTextSpannable
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class ValreZoSnackbarUseCase(private val androidResourceLoader: AndroidResourceLoader) :
    UseCase<ValreZoSnackbarParameter, SpannableStringBuilder> {

    /**
     * Only exactly one takes the singular label: 1 uses valrezo_offer, while 0 and 3 use
     * valrezo_offers.
     */
    private fun formatOfferCount(offerCount: Int): String {
        return if (offerCount == 1) {
            "$offerCount ${
                androidResourceLoader.getFormattedString(
                    R.string.valrezo_offer
                )
            }"
        } else {
            "$offerCount ${
                androidResourceLoader.getFormattedString(
                    R.string.valrezo_offers
                )
            }"
        }
    }

    override fun execute(parameters: ValreZoSnackbarParameter): SpannableStringBuilder {
        // A fresh map is built on every call, so entries from an earlier result are never reused;
        // if two key resources resolved to the same text, the later entry would overwrite the
        // earlier one.
        val keyValueMap = HashMap<String, PlainTextSpannable>()
        keyValueMap[androidResourceLoader.getFormattedString(R.string.key_valrezo_view_offers_below)] =
            PlainTextSpannable(
                androidResourceLoader.getFormattedString(R.string.valrezo_view_all_offers),
                parameters.textAttributeSet
            )
        keyValueMap[androidResourceLoader.getFormattedString(R.string.key_valrezo_retry)] =
            PlainTextSpannable(
                androidResourceLoader.getFormattedString(R.string.valrezo_please_try_again),
                parameters.textAttributeSet
            )
        // Counts pass null span options, so only the two phrases carry textAttributeSet; for
        // example, 2 successes yields "2 " followed by the plural label.
        keyValueMap[androidResourceLoader.getFormattedString(R.string.key_valrezo_successful_count)] =
            PlainTextSpannable(
                formatOfferCount(offerCount = parameters.valreZoWalletVo.successfulOffersCount),
                null
            )
        keyValueMap[androidResourceLoader.getFormattedString(R.string.key_valrezo_unsuccessful_count)] =
            PlainTextSpannable(
                formatOfferCount(offerCount = parameters.valreZoWalletVo.failedOffersCount),
                null
            )

        // The result's message serves as the resource id, so which placeholders actually appear
        // depends on the message that the result carries.
        return androidResourceLoader.getSpannableWithReplacements(
            stringId = parameters.valreZoWalletVo.message,
            placeholderMap = keyValueMap
        )
    }
}
