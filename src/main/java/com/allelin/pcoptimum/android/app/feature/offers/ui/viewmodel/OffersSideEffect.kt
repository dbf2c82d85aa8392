package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OffersCountAnimationDo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

internal class OffersSideEffect(private val androidResourceLoader: AndroidResourceLoader) {

    /**
     * Returns a copy of the input with every animation field filled in; fields not set here keep
     * their incoming values.
     */
    fun buildAnimation(
        offersCountAnimationDo: OffersCountAnimationDo
    ): OffersCountAnimationDo =
        offersCountAnimationDo.copy(
            speed = LOADING_ANIMATION_SPEED,
            pcoLottieResId = R.raw.loading,
            indicatorLottieResId = if (offersCountAnimationDo.isPciMember == true) R.raw.checktransition else R.raw.radiobutton,
            loadingIndicatorText = androidResourceLoader.getFormattedString(R.string.offers_loading_indicator),
            loadedIndicatorText = androidResourceLoader.getFormattedString(R.string.offers_count_indicator),
            loadedIndicatorCheckViewResId = R.drawable.offer_loaded,
            fadeInDuration = FADE_IN_DURATION,
            fadeOutDuration = FADE_OUT_DURATION,
            fadeOutStartOffset = FADE_OUT_START_OFFSET,
            offerCountSuffixTextColor = when {
                offersCountAnimationDo.isPciMember == true -> androidResourceLoader.getColor(R.color.offer_pcoi_indicator_color)
                else -> androidResourceLoader.getColor(R.color.offer_pco_indicator_color)
            },
            indicatorBackgroundTextViewColorHex = when {
                offersCountAnimationDo.isPciMember == true -> androidResourceLoader.getColor(R.color.offer_pcoi_indicator_color)
                else -> androidResourceLoader.getColor(R.color.offer_pco_indicator_color)
            },
            indicatorBackgroundColorHex = when {
                // Only members get a separate animating background colour; everyone else reuses
                // the plain indicator colour.
                offersCountAnimationDo.isPciMember == true -> androidResourceLoader.getColor(R.color.offer_loaded_indicator_pci_color_bg_animating)
                else -> androidResourceLoader.getColor(R.color.offer_pco_indicator_color)
            }
        )

    companion object {
        internal const val LOADING_ANIMATION_SPEED = 1.0F
        internal const val FADE_IN_DURATION = 600L
        internal const val FADE_OUT_DURATION = 300L
        // Fade-out starts at this offset, well after the 600 fade-in has ended.
        internal const val FADE_OUT_START_OFFSET = 1500L
    }
}
