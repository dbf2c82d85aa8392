/*
 * Shows the empty state of the points transactions list for one points category: an icon, a title,
 * a subtitle with some phrases in bold, and an optional underlined call-to-action text. The layout
 * is inflated into this LinearLayout on the first attach, and the binding is cleared on detach.
 * showEmptyState must therefore run while the view is attached, or the binding getter throws.
 * showEmptyState picks resource ids for the category, fills the subtitle through MarkupReplacer,
 * bolds the substituted phrases, and shows or hides the call to action depending on whether a
 * string was chosen.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory
import com.sap.mdc.loblaw.nativ.R
import app.databinding.PointsTransactionsEmptyStateBinding
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.ui.view.identity

class PointsTransactionsEmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Live binding, set only between attach and detach; it is null before the first attach and
     * after every detach.
     */
    private var _binding: PointsTransactionsEmptyStateBinding? = null
    /**
     * Holds the first inflated binding for the life of the view, so a reattach reuses the views
     * already added to this layout instead of adding a second copy.
     */
    private var inflatedBinding: PointsTransactionsEmptyStateBinding? = null
    val binding: PointsTransactionsEmptyStateBinding
        get() {
            return _binding ?: throw IllegalStateException("View has been destroyed")
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflates the layout on the first attach and adds it to this view (attachToRoot is true);
        // later attaches reuse it.
        _binding = inflatedBinding
            ?: PointsTransactionsEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
                .also { inflatedBinding = it }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the live reference is dropped; inflatedBinding keeps the views for the next attach.
        _binding = null
    }

    /**
     * Each action lambda becomes the click listener of the call-to-action text, and only when its
     * own category is shown.
     */
    fun showEmptyState(
        category: PointsCategory?,
        shoppersEmptyStateAction: () -> Unit,
        pcfEmptyStateAction: () -> Unit,
        fuelEmptyStateAction: () -> Unit,
        groceryEmptyStateAction: () -> Unit
    ) {
        // Resource ids start at defaults. A value of 0 for subtitle, bold1, bold2 or emptyMessage
        // means that part is not set, and the branches below depend on it.
        var icon = R.drawable.dashboard_transactions_empty_shoppers
        var title = R.string.dashboard_transactions_empty_all_title
        var subtitle = 0
        var bold1 = 0
        var bold2 = 0
        var emptyMessage = 0
        val spannableProvider = hashMapOf<String, SpannableProvider>()
        // Hidden on every call and turned back on only by the PCF branch, so an earlier PCF state
        // does not carry over to another category.
        binding.actionContainer.isVisible = false
        // Without a category only the default title is shown
        category?.let {
            when (it) {
                PointsCategory.SHOPPERS -> {
                    subtitle = R.string.dashboard_transactions_empty_sdm_subtitle
                    bold1 = R.string.dashboard_transactions_empty_sdm_subtitle_bold1
                    binding.emptyMessage.setOnClickListener { shoppersEmptyStateAction.invoke() }
                    title = R.string.dashboard_transactions_empty_sdm_title
                    emptyMessage = R.string.dashboard_transactions_view_offers_cta
                }
                PointsCategory.PCF -> {
                    subtitle = R.string.dashboard_transactions_empty_pcf_subtitle
                    bold1 = R.string.dashboard_transactions_empty_pcf_subtitle_bold1
                    emptyMessage = R.string.dashboard_pcf_apply_now
                    binding.actionContainer.isVisible = true
                    binding.emptyMessage.setOnClickListener { pcfEmptyStateAction.invoke() }
                    icon = R.drawable.dashboard_transactions_empty_pcf
                    title = R.string.dashboard_transactions_empty_pcf_title

                }
                // Fuel is the only category that sets a second bold phrase.
                PointsCategory.FUEL -> {
                    subtitle = R.string.dashboard_transactions_empty_gas_subtitle
                    bold1 = R.string.dashboard_transactions_empty_gas_subtitle_bold1
                    bold2 = R.string.dashboard_transactions_empty_gas_subtitle_bold2
                    emptyMessage = R.string.dashboard_transactions_find_a_station_cta
                    binding.emptyMessage.setOnClickListener { fuelEmptyStateAction.invoke() }
                    icon = R.drawable.dashboard_transactions_empty_gas
                    title = R.string.dashboard_transactions_empty_gas_title
                }
                // Grocery leaves bold1 at 0, so its subtitle is styled as a whole, with no bold
                // spans.
                PointsCategory.GROCERY -> {
                    binding.emptyMessage.setOnClickListener { groceryEmptyStateAction.invoke() }
                    icon = R.drawable.dashboard_transactions_empty_grocery
                    title = R.string.dashboard_transactions_empty_grocery_title
                    subtitle = R.string.dashboard_transactions_empty_grocery_subtitle
                    emptyMessage = R.string.dashboard_transactions_view_offers_cta
                }
                else -> {
                    // Any other category, ALL included, leaves emptyMessage at 0, so the
                    // call-to-action text is hidden.
                    subtitle = R.string.dashboard_transactions_empty_all_subtitle
                    icon = R.drawable.dashboard_transactions_empty_all
                    title = R.string.dashboard_transactions_empty_all_title
                }
            }.identity()
        }

        // Subtitles with bold phrases are markup templates. The phrase strings are put in under
        // the keys read from key_Value and key_Value2, then found again in the result so bold can
        // be applied. FUEL fills both keys; SHOPPERS and PCF give text only to the first.
        if (bold1 != 0) {
            val subText = context.getString(subtitle)
            var value1 = context.getString(bold1)
            var value2 = ""
            if (bold2 != 0) {
                value2 = context.getString(bold2)
            }
            val key1 = context.getString(R.string.key_Value)
            spannableProvider[key1] = PlainTextSpannable(value1)
            val key2 = context.getString(R.string.key_Value2)
            spannableProvider[key2] = PlainTextSpannable(value2)
            // MarkupReplacer substitutes the providers into subText. Turning the result into a
            // plain String drops any spans it made, and bold is then reapplied by position.
            val span = MarkupReplacer.buildSpannable(context, subText, spannableProvider)
            val spanText = span.toString()
            // Positions come from a text search in the substituted string, and each end is its
            // start plus the phrase length.
            val bold1Start = spanText.indexOf(value1)
            val bold1End = bold1Start + value1.length
            val bold2Start = spanText.indexOf(value2)
            val bold2End = bold2Start + value2.length
            var temp = SpannableString(spanText)
            temp.setSpan(StyleSpan(Typeface.BOLD),bold1Start,bold1End,0)
            // The second bold span is applied only when the second phrase is found after the start
            // of the text, which rules out a missed match (-1).
            if (bold2Start > 0 && bold2End > 0) {
                temp.setSpan(StyleSpan(Typeface.BOLD),bold2Start,bold2End,0)
            }
            // Bold spans are set before the font styling pass, which receives the already spanned
            // text.
            binding.actionText.text = MarkupReplacer.styleText(temp, TypefaceProvider.FontName.Noir, context)
        } else {
            binding.actionText.text = MarkupReplacer.styleString(subtitle, TypefaceProvider.FontName.Noir, context)
        }

        binding.icon.setImageResource(icon)
        binding.footerText.setText(title)
        // The call to action is underlined over its full length and is shown only when a category
        // set emptyMessage.
        if (emptyMessage != 0) {
            binding.emptyMessage.isVisible = true
            val spannedUrl = SpannableString(context.getString(emptyMessage))
            spannedUrl.setSpan(UnderlineSpan(), 0, spannedUrl.length, 0)
            binding.emptyMessage.text = spannedUrl
        } else {
            binding.emptyMessage.isVisible = false
        }
    }
}
