/*
 * A compound view that inflates a checkbox layout into itself and renders its label as a
 * spannable. In that spannable, two markup keys are replaced by the terms and privacy link texts.
 * Tapping those links dispatches FormEvent.Continue or FormEvent.Skip on an EnrollViewModel found
 * through the view tree's ViewModelStoreOwner. With accessibility on, the spans carry no click
 * listeners; instead, tapping the whole label opens a bottom sheet offering both links. Text and
 * colours are applied on attach, errors are shown through setError, and the checked state is saved
 * and restored through SavePcoCheckBoxState.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view

import android.content.Context
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.claim.state.FormEvent
import app.databinding.PcoCheckboxBinding
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.util2.AccessibilityUtils
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollViewModel
import com.allelin.pcoptimum.android.app.ui.PcOptimumCheckbox
import com.allelin.pcoptimum.android.app.ui.SavePcoCheckBoxState
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.BottomSheetItem
import pco.offers.views.PcoBottomSheet

class TermsAndConditionsCheckBox @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
    }

    private var viewBinding: PcoCheckboxBinding? = null

    /**
     * The binding is created when the view is constructed and kept for the life of the view.
     */
    val binding: PcoCheckboxBinding
        get() = viewBinding ?: throw IllegalStateException("View has been destroyed")

    init {
        // attachToParent is true, so the layout's root is added as a child of this LinearLayout as
        // soon as the view is constructed.
        viewBinding = PcoCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Resolves the string against the view's context, so the text follows that context's locale.
     */
    private fun getResString(res: Int) = context.resources.getString(res)

    /**
     * The label string is the markup source in which setCheckboxText replaces the terms and
     * privacy keys. The colour pair is the non-error one that setError also restores.
     */
    private fun applyDefaults() {
        setCheckboxText(getResString(R.string.create_account_form_checks_Tand))
        setCheckboxColors(R.color.ds_secondary_2, R.color.ds_secondary_1a)
    }

    /**
     * The first colour is the button colour, which setError swaps for the error colour; the second
     * is the outline colour, which stays the same in every call in this class.
     */
    private fun setCheckboxColors(buttonColor: Int, outlineColor: Int) {
        binding.pcoCheckbox.setButtonColors(buttonColor, outlineColor)
    }

    private fun setCheckboxText(text: String) {
        // Declared without initialisers; Kotlin's definite-assignment check ensures each branch
        // below sets both exactly once.
        val tAndCOptions: SpanOptions
        val privacyOptions: SpanOptions

        // Checked on each call, so the accessibility state at attach time decides the behaviour
        // until the next attach.
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            // Styled like the spans in the other branch but without click listeners. Taps on the
            // text go through the bottom sheet below instead.
            tAndCOptions = SpanOptions.Builder(context)
                    .setUnderline()
                    .setColor(R.color.ds_secondary_1a)
                    .setUnderline()
                    .setFont(TypefaceProvider.FontName.Roboto, false)
                    .build()
            privacyOptions = SpanOptions.Builder(context)
                    .setUnderline()
                    .setColor(R.color.ds_secondary_1a)
                    .setUnderline()
                    .setFont(TypefaceProvider.FontName.Roboto, false)
                    .build()
            binding.pcoCheckboxText.setOnClickListener {
                // The item order fixes the which index: 0 is the terms item and dispatches
                // Continue, 1 is the privacy item and dispatches Skip. This matches the span
                // listeners in the other branch, and any other index does nothing.
                PcoBottomSheet.PcoBottomSheetBuilder(context)
                        .setTitle("")
                        .setItems(listOf(
                                BottomSheetItem(getResString(R.string.create_account_form_checks_TandC_terms_link), getResString(R.string.create_account_form_checks_TandC_terms_link_acc), R.drawable.ic_pco_card),
                                BottomSheetItem(getResString(R.string.create_account_form_checks_TandC_privacy_link), getResString(R.string.create_account_form_checks_TandC_privacy_link_acc), R.drawable.ic_pco_card)
                        )) { dialog, which ->
                            when (which) {
                                0 -> viewModel?.dispatch(FormEvent.Continue)
                                1 -> viewModel?.dispatch(FormEvent.Skip)
                            }
                        }
                        .build()
                        .show()
            }
            // Registers the show-more-actions label through AccessibilityUtils for the same text
            // view that received the click listener above.
            AccessibilityUtils.addClickAction(
                    context,
                    binding.pcoCheckboxText,
                    getResString(R.string.accessibility_action_show_more_actions)
            )
        } else {
            // Tapping the terms span dispatches Continue; the privacy span below dispatches Skip.
            tAndCOptions = SpanOptions.Builder(context)
                    .setUnderline()
                    .setColor(R.color.ds_secondary_1a)
                    .setClickListener { viewModel?.dispatch(FormEvent.Continue) }
                    .setFont(TypefaceProvider.FontName.Roboto, false)
                    .build()
            privacyOptions = SpanOptions.Builder(context)
                    .setUnderline()
                    .setColor(R.color.ds_secondary_1a)
                    .setClickListener { viewModel?.dispatch(FormEvent.Skip) }
                    .setFont(TypefaceProvider.FontName.Roboto, false)
                    .build()
            // LinkMovementMethod routes touches on the text to its clickable spans, which the span
            // listeners above need in order to receive taps.
            binding.pcoCheckboxText.movementMethod = LinkMovementMethod()
        }

        // Maps each placeholder key, itself a string resource, to its link text and the span style
        // chosen above.
        val spannableReplacements: MutableMap<String, SpannableProvider> = HashMap()
        spannableReplacements[getResString(R.string.key_terms_link)] = PlainTextSpannable(getResString(R.string.create_account_form_checks_TandC_terms_link), tAndCOptions)
        spannableReplacements[getResString(R.string.key_privacy_link)] = PlainTextSpannable(getResString(R.string.create_account_form_checks_TandC_privacy_link), privacyOptions)

        // setText replaces any previous label, so repeated attaches rebuild the spannable instead
        // of stacking spans.
        binding.pcoCheckboxText.setText(MarkupReplacer.buildSpannable(context, text, spannableReplacements))
    }

    /**
     * Looked up on each use, typically a tap. Events are dropped only while no owner is found.
     */
    private val viewModel: EnrollViewModel?
        get() = findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(EnrollViewModel::class.java)
        }

    /**
     * Exposes the inner checkbox directly, so callers can change it without going through
     * setChecked or setError.
     */
    val pcoCheckBox: PcOptimumCheckbox get() = binding.pcoCheckbox

    fun getIsChecked(): Boolean = binding.pcoCheckbox.isChecked

    fun setChecked(isChecked: Boolean) {
        binding.pcoCheckbox.isChecked = isChecked
    }

    /**
     * errorMessage is set even when hasError is false, while its layout is hidden. Only the button
     * colour switches between the error colour and the default. A later attach resets the colours
     * but not the error layout's visibility.
     */
    fun setError(hasError: Boolean, errorMessage: String) {
        binding.checkboxErrorLayout.visibility = if (hasError) VISIBLE else GONE
        binding.errorMessage.setText(errorMessage)

        if (hasError) binding.pcoCheckbox.setButtonColors(R.color.ds_accent_error, R.color.ds_secondary_1a)
        else binding.pcoCheckbox.setButtonColors(R.color.ds_secondary_2, R.color.ds_secondary_1a)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflated in the constructor. applyDefaults resets text and
        // colours on each attach, overwriting any error colours set earlier.
        applyDefaults()
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // The cast throws ClassCastException if the state was not produced by onSaveInstanceState
        // below.
        val ss = state as SavePcoCheckBoxState
        super.onRestoreInstanceState(ss.superState)

        // Comparing with true treats any value other than true, including null, as unchecked.
        setChecked(ss.isChecked == true)
    }

    /**
     * Wraps the LinearLayout's own state with the current checked flag. As with any View, the
     * framework saves this only when the view has an id.
     */
    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = SavePcoCheckBoxState(superState)
        ss.isChecked = getIsChecked()
        return ss
    }

}
