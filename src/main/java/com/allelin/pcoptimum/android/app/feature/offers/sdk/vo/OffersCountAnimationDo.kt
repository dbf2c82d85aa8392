/*
 * Carries the settings for the offer-count animation: loading and loaded animation resources and
 * speeds, texts, a loaded image, fade timings, colours, a progress value and the membership flag.
 * Unset numeric settings default to Int.MIN_VALUE or Long.MIN_VALUE, and the speeds default to 0f.
 * The class is a data class, but its equals and hashCode are overridden by hand, which replaces
 * the generated versions; copy and the component functions are still generated.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * Only isOfferCountAnimationEnabled and isPciMember lack defaults, so every caller must pass both.
 * Three properties are private but still take part in equality and hashing.
 */
data class OffersCountAnimationDo(
    val isOfferCountAnimationEnabled: Boolean,
    val filteredOffersSize: Int = Int.MIN_VALUE,
    @RawRes val loadingAnimationId: Int = Int.MIN_VALUE,
    @RawRes val loadedAnimationId: Int = Int.MIN_VALUE,
    private val loadingAnimationSpeed: Float = 0f,
    private val loadedAnimationSpeed: Float = 0f,
    val loadingOfferText: String? = null,
    val loadedOfferText: String? = null,
    @DrawableRes private val loadedOfferImageSource: Int = Int.MIN_VALUE,
    val fadeInDuration: Long = Long.MIN_VALUE,
    val fadeOutDuration: Long = Long.MIN_VALUE,
    val fadeOutStartOffset: Long = Long.MIN_VALUE,
    @ColorInt val loadingColor: Int = Int.MIN_VALUE,
    val isPciMember: Boolean?,
    val loadingProgress: Float = 0.2f,
    @ColorInt val loadedColor: Int = Int.MIN_VALUE,
    @ColorInt val textColorWhenBgAnimating: Int = Int.MIN_VALUE
) {
    /**
     * Compares all seventeen properties, including the private speeds and loaded image, so two
     * instances whose visible values match can still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffersCountAnimationDo) return false

        if (isOfferCountAnimationEnabled != other.isOfferCountAnimationEnabled) return false
        if (filteredOffersSize != other.filteredOffersSize) return false
        if (loadingAnimationId != other.loadingAnimationId) return false
        if (loadedAnimationId != other.loadedAnimationId) return false
        if (loadingAnimationSpeed != other.loadingAnimationSpeed) return false
        if (loadedAnimationSpeed != other.loadedAnimationSpeed) return false
        if (loadingOfferText != other.loadingOfferText) return false
        if (loadedOfferText != other.loadedOfferText) return false
        if (loadedOfferImageSource != other.loadedOfferImageSource) return false
        if (fadeInDuration != other.fadeInDuration) return false
        if (fadeOutDuration != other.fadeOutDuration) return false
        if (fadeOutStartOffset != other.fadeOutStartOffset) return false
        if (loadingColor != other.loadingColor) return false
        // Nullable flag: null equals only null, so an unknown membership differs from both true
        // and false.
        if (isPciMember != other.isPciMember) return false
        if (loadingProgress != other.loadingProgress) return false
        if (loadedColor != other.loadedColor) return false
        if (textColorWhenBgAnimating != other.textColorWhenBgAnimating) return false

        return true
    }

    /**
     * Starts from 1 or 0 for the enabled flag, then folds each property as 31 * result + hash.
     * Example: enabled with the default filteredOffersSize gives 31 * 1 + Int.MIN_VALUE =
     * -2147483617.
     */
    override fun hashCode(): Int {
        var result = if (isOfferCountAnimationEnabled) 1 else 0
        result = 31 * result + filteredOffersSize.hashCode()
        result = 31 * result + loadingAnimationId.hashCode()
        result = 31 * result + loadedAnimationId.hashCode()
        result = 31 * result + loadingAnimationSpeed.hashCode()
        result = 31 * result + loadedAnimationSpeed.hashCode()
        result = 31 * result + (loadingOfferText?.hashCode() ?: 0)
        result = 31 * result + (loadedOfferText?.hashCode() ?: 0)
        result = 31 * result + loadedOfferImageSource.hashCode()
        result = 31 * result + fadeInDuration.hashCode()
        result = 31 * result + fadeOutDuration.hashCode()
        result = 31 * result + fadeOutStartOffset.hashCode()
        result = 31 * result + loadingColor.hashCode()
        // Null adds 0, while true and false add their Boolean hash codes of 1231 and 1237, so the
        // three membership states hash differently.
        result = 31 * result + (isPciMember?.hashCode() ?: 0)
        result = 31 * result + loadingProgress.hashCode()
        result = 31 * result + loadedColor.hashCode()
        result = 31 * result + textColorWhenBgAnimating.hashCode()
        return result
    }
}
