/*
 * Checkbox with a terms sentence whose "terms_and_conditions" placeholder is replaced by an
 * underlined, colored, clickable span. It exposes two streams: checked-state changes, and requests
 * to show the terms. When accessibility is enabled, tapping anywhere on the text emits the terms
 * request and an accessibility click action is added. Otherwise LinkMovementMethod makes just the
 * span tappable. Both paths feed the same termsSubject.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.util2.AccessibilityUtils
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.sap.mdc.loblaw.nativ.R
import app.databinding.PcoCheckboxBinding
import rx.Observable
import rx.subjects.PublishSubject

class PcoiTermsAndConditionCheckBox(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {


    /**
     * Assigned in setUpViews from init, so it is set before any other member can run.
     */
    internal lateinit var binding: PcoCheckboxBinding
    private val termsSubject: PublishSubject<Unit> = PublishSubject.create()

    init {
        setUpViews()
    }

    private fun setUpViews() {
        // attachToParent is true, so the checkbox layout becomes this LinearLayout's child.
        binding = PcoCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
        binding.pcoCheckbox.buttonTintList = ContextCompat.getColorStateList(context, R.color.selector_pcoi_color_checkbox)
        val text = binding.pcoCheckboxText
        text.setTextColor(text.context.resources.getColor(R.color.ds_brand_tertiary))
        text.setLinkTextColor(text.context.resources.getColor(R.color.ds_primary_3a))
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            // A click on the whole text view replaces the link-span tap in this mode.
            binding.pcoCheckboxText.setOnClickListener { termsSubject.onNext(Unit) }
            val action_text = getStringRes(R.string.accessibility_action_show_more_actions)
            AccessibilityUtils.addClickAction(context,binding.pcoCheckboxText, action_text)
        }else{
            // Without a movement method, the span's click listener set in setCheckboxText would
            // not react to taps.
            binding.pcoCheckboxText.movementMethod = LinkMovementMethod()
        }

        val s = getStringRes(R.string.pcoi_checkout_terms_checkbox_linked)
        setCheckboxText(s)
    }

    fun getStringRes(res:Int):String{
       return context.resources.getString(res)
    }

    /**
     * The check listener is only installed the first time this property is read. Changes before
     * that, including setChecked calls, are not emitted. Since it is a PublishSubject, each
     * subscriber only sees changes made after it subscribed.
     */
    val checkChangedAsObservable: Observable<Boolean> by lazy {
        val checkedSubject: PublishSubject<Boolean> = PublishSubject.create()
        binding.pcoCheckbox.setOnCheckedChangeListener { _, isChecked -> checkedSubject.onNext(isChecked) }
        checkedSubject.asObservable()
    }

    /**
     * Every read returns a view of the same subject, so all subscribers share one stream of terms
     * requests.
     */
    val showTermsAndConditions: Observable<Unit>
        get() = termsSubject.asObservable()

    /**
     * text is turned into a plain String first, so any spans it already carries are lost. The
     * whole text of the view is replaced on each call.
     */
    fun setCheckboxText(text: CharSequence) {
        val color = SpanOptions.Builder(context)
                .setUnderline()
                .setColor(R.color.ds_primary_3a)
                .setClickListener { termsSubject.onNext(Unit) }
                .setFont(TypefaceProvider.FontName.Noir, false)
                .build()
        val stringSpans = HashMap<String, SpannableProvider>().apply {
            put("terms_and_conditions", PlainTextSpannable(getStringRes(R.string.terms_condition), color))
        }
        binding.pcoCheckboxText.text = MarkupReplacer.buildSpannable(context, text.toString(), stringSpans)
    }

    fun setChecked(checked: Boolean) {
        binding.pcoCheckbox.isChecked = checked
    }
}
