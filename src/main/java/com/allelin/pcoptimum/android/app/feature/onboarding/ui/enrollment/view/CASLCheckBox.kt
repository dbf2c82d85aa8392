/*
 * A compound checkbox that inflates its layout into itself and shows a styled label in which two
 * tokens get custom formatting. On each attach it restores the binding and rebuilds the label.
 * Depending on the accessibility setting, it either adds a click action or makes the label's links
 * tappable. The checked state is read and written through the inner checkbox, and it is saved and
 * restored through SavePcoCheckBoxState.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view

import app.util2.AccessibilityUtils
import android.content.Context
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider.FontName
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.ui.PcOptimumCheckbox
import com.allelin.pcoptimum.android.app.ui.SavePcoCheckBoxState
import com.sap.mdc.loblaw.nativ.R
import app.databinding.PcoCheckboxBinding
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

class CASLCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this LinearLayout as the attached parent and kept for the view's lifetime, so
     * a later reattach reuses the same views rather than inflating again.
     */
    private val inflatedBinding: PcoCheckboxBinding =
        PcoCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts non-null, so callers can configure the checkbox right after construction, before it
     * is ever attached to a window.
     */
    private var _binding: PcoCheckboxBinding? = inflatedBinding
    val binding: PcoCheckboxBinding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    val pcoCheckbox: PcOptimumCheckbox get() = binding.pcoCheckbox

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The layout is inflated once at construction; the binding is set again on attach and dropped on
        // detach. After a detach, binding, pcoCheckbox and isChecked throw IllegalStateException until reattached.
        _binding = inflatedBinding
        // Runs on every attach, so the label text and its link handling are rebuilt each time the
        // view comes back.
        setupLinkText()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        _binding = null
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast requires the state produced by onSaveInstanceState below; any other Parcelable
        // type throws ClassCastException.
        val savedState = state as SavePcoCheckBoxState
        super.onRestoreInstanceState(savedState.superState)
        // Only a saved value equal to true checks the box; anything else leaves it unchecked.
        isChecked = savedState.isChecked == true
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // The LinearLayout's own state is wrapped, so it is restored along with the checked flag.
        return SavePcoCheckBoxState(superState).apply { isChecked = this@CASLCheckBox.isChecked }
    }

    /**
     * Builds a map whose keys are the resolved learn_more_link and president_choice_text strings.
     * Each key's value is its replacement text with span options: underlined, coloured regular
     * Roboto for the learn-more link and bold Roboto for the other. MarkupReplacer.buildSpannable
     * gets the text with this map, and its result becomes the label.
     */
    fun setCheckboxText(text: CharSequence) {
        val underlineFont =
            SpanOptions.Builder(context).setUnderline().setColor(R.color.ds_secondary_1a)
                .setFont(FontName.Roboto, false).build()
        val boldFont = SpanOptions.Builder().setFont(FontName.Roboto, true).build()

        val finalCasl = HashMap<String, SpannableProvider>().apply {
            put(
                getStringResource(R.string.learn_more_link),
                PlainTextSpannable(
                    getStringResource(R.string.create_account_form_learn_more_link),
                    underlineFont
                )
            )
            put(
                getStringResource(R.string.president_choice_text),
                PlainTextSpannable(getStringResource(R.string.president_choice), boldFont)
            )
        }

        binding.pcoCheckboxText.setText(MarkupReplacer.buildSpannable(context, text.toString(), finalCasl))
    }

    var isChecked
        get() = binding.pcoCheckbox.isChecked
        set(value) {
            binding.pcoCheckbox.isChecked = value
        }

    /**
     * When accessibility is on, the label gets a click action labelled with the "show more
     * actions" string instead of LinkMovementMethod. In both cases the label is then reset to the
     * ecomm consent text.
     */
    private fun setupLinkText() {
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            AccessibilityUtils.addClickAction(
                context,
                binding.pcoCheckboxText,
                getStringResource(R.string.accessibility_action_show_more_actions)
            )
        } else {
            binding.pcoCheckboxText.movementMethod = LinkMovementMethod()
        }

        setCheckboxText(getStringResource(R.string.create_account_form_checks_ecomm))
    }

    /**
     * Resolves against this view's context, so an unknown id throws Resources.NotFoundException.
     */
    fun getStringResource(res: Int): String {
        return context.resources.getString(res)
    }
}
