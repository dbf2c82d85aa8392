/*
 * Binds marketing campaign promo tile content onto Android views. Each public function takes a
 * view, a content block and an optional template, sets visibility from the content, and falls back
 * from block-level colors to the template's text color. Images are enqueued on the supplied Coil
 * ImageLoader. The CTA button gets state-driven background and text colors built from its link
 * style, and its click becomes a FeatureTileClickEvent passed to the caller's callback. Colors are
 * read with Color.parseColor, so a malformed color string throws.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.ImageLoader
import coil.request.ImageRequest
import com.allelin.pcoptimum.android.app.ui.countdown.CountDownTimerView
import com.sap.mdc.loblaw.nativ.R
import app.contentful.BlockCtaLinkDo
import app.contentful.BlockFeaturePromoTileDo
import app.contentful.BlockSimpleTextDo
import app.contentful.BlockStyleLinkDo
import app.contentful.BlockTemplateTile
import app.contentful.CountdownTimerDo
import app.rx.hasContent
import app.rx.hasText
import app.feed.FeatureTileClickEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import app.util2.LocaleHelper
import pco.offers.views.PcOptimumButton
import pco.offers.views.PcOptimumTextView

object MarketingCampaignPromoTileUtil {

    /**
     * Both values go straight to GradientDrawable, so they are in pixels, not dp.
     */
    private const val CTA_CORNER_RADIUS = 64f
    private const val CTA_STROKE_WIDTH = 3

    /**
     * Minute-precision pattern for countdown end dates, read in the app's locale, so seconds and
     * milliseconds of the parsed time are zero.
     */
    private val SIMPLE_DATE_FORMATTER =
        SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm",
            LocaleHelper.locale
        )

    /**
     * Background color goes to the card color for a CardView or to the plain background for a
     * ConstraintLayout, and any other view type gets no color; the image loads separately into
     * backgroundImageView, so both can apply.
     */
    fun applyBackground(background: View, backgroundImageView: AppCompatImageView, template: BlockTemplateTile?, coilImageLoader: ImageLoader) {
        template?.backgroundColorStyle?.let {
            if (background is CardView) {
                background.setCardBackgroundColor(Color.parseColor(it.getValue()))
            } else if (background is ConstraintLayout) {
                background.setBackgroundColor(Color.parseColor(it.getValue()))
            }
        }
        template?.backgroundImageStyle?.let {
            coilImageLoader.enqueue(
                ImageRequest.Builder(backgroundImageView.context)
                    .data(it.getImage())
                    .target(backgroundImageView)
                    .build()
            )
        }
    }

    fun bindText(textView: PcOptimumTextView, blockSimpleText: BlockSimpleTextDo?, template: BlockTemplateTile?) {
        textView.visibility = if (blockSimpleText?.value.hasContent()) View.VISIBLE else View.GONE
        // The content arrives with literal "\n" sequences that stand for line breaks
        textView.text = blockSimpleText?.value?.replace("\\n", System.lineSeparator())

        // Maps designType to a style; a null or unknown type gives 0, and the view keeps its
        // current appearance.
        val textAppearance = getTextAppearance(blockSimpleText?.designType)

        if (textAppearance != 0) {
            // setTextAppearance can replace the typeface, so the current one is saved and restored
            // to keep the view's font while taking the other attributes from the style.
            val typeface = textView.typeface
            textView.setTextAppearance(textAppearance)
            textView.typeface = typeface
        }

        // The block's own color wins when it has text; otherwise the template's text color is
        // used, and with neither the view keeps its current color.
        blockSimpleText?.style?.value?.takeIf { it.hasText() }?.let { textColorValue ->
            textView.setTextColor(Color.parseColor(textColorValue))
        } ?: run {
            template?.textColorStyle?.let {
                textView.setTextColor(Color.parseColor(it.value))
            }
        }
    }

    fun bindImage(imageView: AppCompatImageView, imageUrl: String?, coilImageLoader: ImageLoader) {
        // A null URL hides the view, but the request is still enqueued with null data.
        imageView.visibility = if (imageUrl != null) View.VISIBLE else View.GONE
        coilImageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .build()
        )
    }

    fun bindCountdownTimer(marketingCampaignOfferTimer: CountDownTimerView, countdownTimer: CountdownTimerDo?, template: BlockTemplateTile?) {
        // The timer shows only with a non-empty end date, which is parsed in the default time zone
        // and passed on as epoch milliseconds; a string not matching the pattern makes parse
        // throw.
        marketingCampaignOfferTimer.visibility = if (countdownTimer != null && countdownTimer.endDate.hasContent()) View.VISIBLE else View.GONE
        if (countdownTimer != null && countdownTimer.endDate.hasContent()) {
            val calendar = Calendar.getInstance()
            calendar.time = requireNotNull(SIMPLE_DATE_FORMATTER.parse(countdownTimer.endDate))
            applyTimerTextColors(countdownTimer, marketingCampaignOfferTimer, template)
            marketingCampaignOfferTimer.startCountdown(calendar.timeInMillis)
        }
    }

    fun bindCtaButton(
        ctaButton: PcOptimumButton,
        blockFeaturePromoTile: BlockFeaturePromoTileDo,
        heroPromoFeatureTileClicked: ((FeatureTileClickEvent) -> Unit)
    ) {
        // With no button on the tile, the view's visibility, text and listener are left as they
        // were.
        blockFeaturePromoTile.button?.let { ctaDo ->
            ctaButton.visibility =
                if (ctaDo.title.hasContent()) View.VISIBLE else View.GONE
            ctaButton.text = ctaDo.title
            ctaButton.contentDescription = ctaDo.a11yLabel
            // Each bind replaces the listener, so a click reports the tile and CTA bound most
            // recently.
            ctaButton.setOnClickListener {
                handlePromoTileClick(heroPromoFeatureTileClicked, blockFeaturePromoTile, ctaDo, it)
            }
            ctaDo.theme?.let {
                applyButtonStyle(ctaButton, it)
            }
        }
    }

    /**
     * ColorStateList uses the first entry whose states match, so the order sets priority: pressed,
     * then disabled, then focused and hovered together, then the catch-all text color. A negated
     * attribute matches only when that state is off. A null style gives an empty list.
     */
    private fun createButtonTextColors(buttonStyle: BlockStyleLinkDo?): ColorStateList {
        val colors = mutableListOf<Int>()
        val states = mutableListOf<IntArray>()
        val disabled = -android.R.attr.state_enabled
        val hovered = android.R.attr.state_hovered
        val focused = android.R.attr.state_focused
        val pressed = android.R.attr.state_pressed

        buttonStyle?.let {
            if (it.pressedTextColor != null) {
                states.add(intArrayOf(pressed))
                colors.add(Color.parseColor(it.pressedTextColor))
            }
            if (it.disabledTextColor != null) {
                states.add(intArrayOf(disabled))
                colors.add(Color.parseColor(it.disabledTextColor))
            }
            if (it.focusedTextColor != null) {
                states.add(intArrayOf(focused, hovered))
                colors.add(Color.parseColor(it.focusedTextColor))
            }
            // The empty state set matches any state, so it has to come last
            if (it.textColor != null) {
                states.add(intArrayOf())
                colors.add(Color.parseColor(it.textColor))
            }
        }
        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }

    /**
     * Uses the same first-match order as createButtonTextColors; each state pairs its background
     * color with its own border color, and a state with no background color gets no entry, so it
     * falls through to a later one.
     */
    private fun createButtonBackground(buttonStyle: BlockStyleLinkDo): StateListDrawable {
        val states = StateListDrawable()
        val disabled = -android.R.attr.state_enabled
        val focused = android.R.attr.state_focused
        val hovered = android.R.attr.state_hovered
        val pressed = android.R.attr.state_pressed

        buttonStyle.pressedBackgroundColor?.let {
            states.addState(
                intArrayOf(pressed),
                createPromoBackground(it, buttonStyle.pressedBorderColor)
            )
        }
        buttonStyle.disabledBackgroundColor?.let {
            states.addState(
                intArrayOf(disabled),
                createPromoBackground(it, buttonStyle.disabledBorderColor)
            )
        }
        buttonStyle.focusedBackgroundColor?.let {
            states.addState(
                intArrayOf(focused, hovered),
                createPromoBackground(it, buttonStyle.focusedBorderColor)
            )
        }
        buttonStyle.backgroundColor?.let {
            states.addState(
                intArrayOf(),
                createPromoBackground(it, buttonStyle.borderColor)
            )
        }

        return states
    }

    /**
     * A null strokeColor gives a rounded fill with no border.
     */
    private fun createPromoBackground(backgroundColor: String, strokeColor: String?): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = CTA_CORNER_RADIUS
            setColor(Color.parseColor(backgroundColor))
            strokeColor?.let {
                setStroke(CTA_STROKE_WIDTH, Color.parseColor(it))
            }
        }
    }

    /**
     * Matches exact strings only; for example "Body" does not match "body" and yields 0.
     */
    private fun getTextAppearance(designType: String?): Int {
        return when (designType) {
            "large-title" -> R.style.TextAppearance_Pco_LargeTitle
            "title-1" -> R.style.TextAppearance_Pco_Title1
            "headline" -> R.style.TextAppearance_Pco_Headline
            "body" -> R.style.TextAppearance_Pco_Body
            "small-text" -> R.style.TextAppearance_Pco_SmallText
            else -> 0
        }
    }

    private fun applyButtonStyle(button: PcOptimumButton, buttonStyle: BlockStyleLinkDo) {
        button.background = createButtonBackground(buttonStyle)
        button.setTextColor(createButtonTextColors(buttonStyle))
    }

    private fun applyTimerTextColors(countdownTimer: CountdownTimerDo, view: CountDownTimerView, template: BlockTemplateTile?) {
        // Digits and labels each fall back to the template text color on their own, so one can use
        // a block color while the other uses the template's.
        countdownTimer.timerValueStyle?.value?.takeIf { it.hasText() }?.let {
            view.setTimerDigitsTextColor(Color.parseColor(it))
        } ?: run {
            template?.textColorStyle?.let {
                view.setTimerDigitsTextColor(Color.parseColor(it.value))
            }
        }
        countdownTimer.timerLabelStyle?.value?.takeIf { it.hasText() }?.let {
            view.setTimerLabelTextColor(Color.parseColor(it))
        } ?: run {
            template?.textColorStyle?.let {
                view.setTimerLabelTextColor(Color.parseColor(it.value))
            }
        }
    }

    private fun handlePromoTileClick(
        heroPromoFeatureTileClicked: ((FeatureTileClickEvent) -> Unit),
        blockFeaturePromoTile: BlockFeaturePromoTileDo,
        ctaDo: BlockCtaLinkDo,
        it: View
    ) {
        // The event carries the tile id, the CTA's external and deep link URLs, the tile's title
        // and copy text, and its feature flag name; title, copy and flag are null when missing.
        heroPromoFeatureTileClicked.invoke(
            FeatureTileClickEvent(
                blockFeaturePromoTile.id,
                ctaDo.mobileExternalUrl,
                ctaDo.deeplinkUrl,
                blockFeaturePromoTile.title?.value,
                blockFeaturePromoTile.copy?.value,
                blockFeaturePromoTile.featureFlag?.flagName,
            )
        )
    }
}
