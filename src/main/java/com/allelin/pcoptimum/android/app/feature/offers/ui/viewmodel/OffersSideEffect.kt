/*
 * Fills in an offers count animation object with fixed speed and fade timings, Lottie-style raw
 * resource ids, an image, two loader-supplied strings and three colors, choosing member-specific
 * variants from the incoming isPciMember flag. No other incoming field is read, and copy carries
 * over every field not set here. Strings and colors come from the injected AndroidResourceLoader.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OffersCountAnimationDo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

internal class OffersSideEffect(private val androidResourceLoader: AndroidResourceLoader) {

    /**
     * Only an exact true for the nullable isPciMember selects the alternate resources; both null
     * and false fall to the non-member branch.
     */
    fun buildAnimation(
        offersCountAnimationDo: OffersCountAnimationDo
    ): OffersCountAnimationDo =
        offersCountAnimationDo.copy(
            loadingAnimationSpeed = LOADING_ANIMATION_SPEED,
            loadingAnimationId = R.raw.loading,
            loadedAnimationId = if (offersCountAnimationDo.isPciMember == true) R.raw.checktransition else R.raw.radiobutton,
            loadingOfferText = androidResourceLoader.getString(R.string.offers_loading_indicator),
            loadedOfferText = androidResourceLoader.getString(R.string.offers_count_indicator),
            loadedOfferImageSource = R.drawable.offer_loaded,
            fadeInDuration = FADE_IN_DURATION,
            fadeOutDuration = FADE_OUT_DURATION,
            fadeOutStartOffset = FADE_OUT_START_OFFSET,
            loadedColor = when {
                offersCountAnimationDo.isPciMember == true -> androidResourceLoader.getColor(R.color.offer_pcoi_indicator_color)
                else -> androidResourceLoader.getColor(R.color.offer_pco_indicator_color)
            },
            loadingColor = when {
                offersCountAnimationDo.isPciMember == true -> androidResourceLoader.getColor(R.color.offer_pcoi_indicator_color)
                else -> androidResourceLoader.getColor(R.color.offer_pco_indicator_color)
            },
            textColorWhenBgAnimating = when {
                offersCountAnimationDo.isPciMember == true -> androidResourceLoader.getColor(R.color.offer_loaded_indicator_pci_color_bg_animating)
                else -> androidResourceLoader.getColor(R.color.offer_pco_indicator_color)
            }
        )

    /**
     * The timing constants are internal, so other code in the module can read the same values that
     * buildAnimation writes into the copy.
     */
    companion object {
        internal const val LOADING_ANIMATION_SPEED = 1.0F
        internal const val FADE_IN_DURATION = 600L
        internal const val FADE_OUT_DURATION = 300L
        internal const val FADE_OUT_START_OFFSET = 1500L
    }
}
