/*
 * Binds a horizontally sized offer tile in the dashboard with its title, optional subtitle, CTA
 * label, background image and logo. A click on the tile reports the CtaCardTileDo and its
 * position. Text and CTA colours come from one of four themes, or from defaults captured when the
 * holder was created if the tile has no theme, so a recycled holder never keeps an earlier tile's
 * theme. Images load asynchronously through Coil and are cleared when a tile has none.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.adapter.viewholder

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.sap.mdc.loblaw.nativ.R
import app.contentful.CtaCardTileDo
import app.databinding.OfferItemBinding
import app.rx.hasText

class OfferTileViewHolder(private val binding: OfferItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured from the freshly inflated views before any theme is applied. restoreDefaultColors
     * writes them back.
     */
    private val defaultTitleColors = binding.offerTileTitle.textColors
    private val defaultSubtitleColors = binding.offerTileSubtitle.textColors
    private val defaultCtaTextColors = binding.offerTileCta.textColors
    /**
     * Stays null if the CTA has no background or its background carries no colour filter.
     */
    private val defaultCtaColorFilter = binding.offerTileCta.background?.colorFilter

    init {
        binding.offerContent.clipToOutline = true
        // Tiles take 80% of the screen width, for example 864 px on a 1080 px wide display.
        val newWidth = (itemView.context.resources.displayMetrics.widthPixels * 0.80).toInt()
        val layoutParams = itemView.layoutParams
        layoutParams.width = newWidth
        itemView.layoutParams = layoutParams
    }

    fun bind(content: CtaCardTileDo, index: Int, onTileClicked: (CtaCardTileDo, Int) -> Unit) {
        // applyTheme returns Unit, so the elvis branch runs only when theme is null.
        content.theme?.let { applyTheme(it) } ?: restoreDefaultColors()
        bindText(content)

        binding.offerContent.setOnClickListener {
            onTileClick(onTileClicked, content, index, it)
        }

        with(content) {
            // A null or empty URL clears the image instead of loading one, so the recycled view
            // drops the previous tile's picture.
            if (!backgroundImage.isNullOrEmpty()) {
                with(binding.offerTileBackground) {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest
                            .Builder(context)
                            .data(backgroundImage)
                            .target(this)
                            .build(),
                    )
                }
            } else {
                binding.offerTileBackground.setImageDrawable(null)
            }

            if (!logo.isNullOrEmpty()) {
                with(binding.offerLogo) {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest
                            .Builder(context)
                            .data(logo)
                            .target(this)
                            .build(),
                    )
                }
            } else {
                binding.offerLogo.setImageDrawable(null)
            }
        }
    }

    private fun onTileClick(
        onTileClicked: (CtaCardTileDo, Int) -> Unit,
        content: CtaCardTileDo,
        index: Int,
        v: View,
    ) = onTileClicked(content, index)

    private fun bindText(content: CtaCardTileDo) {
        binding.run {
            offerTileTitle.text = content.title
            offerTileSubtitle.text = content.description
            offerTileSubtitle.isVisible = content.description.hasText()

            // The primary CTA title is used unless it is null or blank. For example, a blank
            // primary title with a fallback title of Shop shows Shop.
            offerTileCta.text =
                content.callToAction?.title?.takeIf { it.isNotBlank() } ?: content.callToActionFallback?.title
            // The button is shown when hasText holds for either title.
            offerTileCta.isVisible = content.callToAction?.title.hasText() || content.callToActionFallback?.title.hasText()
        }
    }

    private fun restoreDefaultColors() {
        binding.offerTileTitle.setTextColor(defaultTitleColors)
        binding.offerTileSubtitle.setTextColor(defaultSubtitleColors)
        binding.offerTileCta.setTextColor(defaultCtaTextColors)
        binding.offerTileCta.background?.colorFilter = defaultCtaColorFilter
    }

    private fun applyTheme(theme: CtaCardTileDo.Theme) {
        // Every theme sets title, subtitle, button text and button tint, so switching themes
        // leaves no colour from the previous one.
        when (theme) {
            CtaCardTileDo.Theme.PCO -> applyPcoTheme()
            CtaCardTileDo.Theme.PCOI -> applyPcoITheme()
            CtaCardTileDo.Theme.LIGHT -> applyLightTheme()
            CtaCardTileDo.Theme.DARK -> applyDarkTheme()
        }
    }

    private fun applyPcoTheme() {
        setTitleColor(R.color.ds_primary_2a)
        setSubtitleColor(R.color.ds_primary_1a)
        applyButtonColors(R.color.ds_secondary_1a, R.color.ds_brand_tertiary)
    }

    private fun applyPcoITheme() {
        setTitleColor(R.color.ds_primary_3a)
        setSubtitleColor(R.color.ds_brand_tertiary)
        applyButtonColors(R.color.ds_brand_tertiary, R.color.ds_secondary_1)
    }

    private fun applyLightTheme() {
        setTitleColor(R.color.ds_brand_tertiary)
        setSubtitleColor(R.color.ds_brand_tertiary)
        applyButtonColors(R.color.ds_brand_tertiary, R.color.ds_secondary_1)
    }

    private fun applyDarkTheme() {
        setTitleColor(R.color.ds_secondary_1)
        setSubtitleColor(R.color.ds_secondary_1)
        applyButtonColors(R.color.ds_secondary_1, R.color.ds_brand_tertiary)
    }

    /**
     * getColor with a null theme resolves the resource colour without applying a theme's
     * attributes.
     */
    private fun setTitleColor(@ColorRes color: Int) = binding.offerTileTitle.setTextColor(binding.root.resources.getColor(color, null))

    private fun setSubtitleColor(@ColorRes color: Int) = binding.offerTileSubtitle.setTextColor(binding.root.resources.getColor(color, null))

    private fun applyButtonColors(
        @ColorRes buttonTint: Int,
        @ColorRes buttonTextColor: Int,
    ) {
        val textColor = binding.root.resources.getColor(buttonTextColor, null)
        binding.offerTileCta.setTextColor(textColor)

        val primaryBackgroundColor = binding.root.resources.getColor(buttonTint, null)
        // SRC_ATOP paints the tint only over the background's existing pixels, so the button keeps
        // its shape while taking the new colour.
        binding.offerTileCta.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(primaryBackgroundColor, BlendModeCompat.SRC_ATOP)
    }

    companion object
}
