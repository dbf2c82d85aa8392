package com.allelin.pcoptimum.android.app.ui

import app.util2.AccessibilityUtils
import android.content.Context
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.sap.mdc.loblaw.nativ.R
import app.databinding.PcoCheckboxBinding
import java.util.HashMap
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

/**
 * Checkbox whose views are bound from construction and again on each attach. Every accessor goes
 * through getBinding, which throws IllegalStateException after a detach until the next attach.
 */
class PushOptInNotificationCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inflatedBinding: PcoCheckboxBinding =
        PcoCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
    private var binding: PcoCheckboxBinding? = inflatedBinding

    private fun getResourceString(res: Int): String = context.resources.getString(res)

    private fun initView() {

        val label = getResourceString(R.string.push_optin_text_label)

        setText(label)
        setCheckboxColors(
            primaryColor = R.color.ds_secondary_2,
            secondaryColor = R.color.ds_secondary_1a
        )

        // With accessibility services on, links are exposed as a custom action instead of being tappable
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            getResourceString(R.string.accessibility_action_show_more_actions).also {
                getBinding().pcoCheckboxText.also { view ->
                    AccessibilityUtils.addClickAction(
                            context,
                            view,
                            it
                    )
                }
            }
        } else {
            getBinding().pcoCheckboxText.movementMethod = LinkMovementMethod()
        }
    }

    private fun setCheckboxColors(@ColorRes primaryColor: Int, @ColorRes secondaryColor: Int) {
        getBinding().pcoCheckbox.setButtonColors(primaryColor, secondaryColor)
    }

    fun isChecked(): Boolean = getBinding().pcoCheckbox.isChecked

    fun getBinding(): PcoCheckboxBinding = binding ?: throw IllegalStateException("View has been destroyed")

    val pcoCheckBox
        get() =
            getBinding().pcoCheckbox

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout is inflated once at construction and bound again on every attach, so the
        // label, colours and link handling are applied again while the checked state is kept.
        binding = inflatedBinding
        initView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // This cast throws ClassCastException unless the state came from onSaveInstanceState
        // below.
        state as SavePcoCheckBoxState

        super.onRestoreInstanceState(state.superState)
        // A null isChecked restores as unchecked. setChecked needs the binding, so this throws
        // after a detach; a new view, restored before its first attach, is already bound.
        setChecked(state.isChecked == true)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavePcoCheckBoxState(superState)
        savedState.isChecked = isChecked()

        return savedState
    }

    fun setChecked(checked: Boolean) {
        getBinding().pcoCheckbox.isChecked = checked
    }

    fun setText(text: CharSequence) {
        val spanOptions = SpanOptions.Builder()
                .setFont(TypefaceProvider.FontName.Roboto, true)
                .build()

        // This entry is keyed by the president_choice_text string. MarkupReplacer puts the
        // president_choice text, styled with spanOptions, in place of that key in the label.
        val linkMap: MutableMap<String, SpannableProvider> = HashMap()
        linkMap[getResourceString(R.string.president_choice_text)] =
                PlainTextSpannable(
                        getResourceString(R.string.president_choice),
                        spanOptions
                )

        val spannableText = MarkupReplacer.buildSpannable(context, text.toString(), linkMap)
        getBinding().pcoCheckboxText.text = spannableText

        // Every setText call also shows the description line with fixed sub copy, whatever text
        // was passed in.
        getBinding().pcoCheckboxTextDesc.also { view ->
            view.visibility = View.VISIBLE
            view.text = getResourceString(R.string.create_account_form_checks_sub_copy)
        }
    }
}
