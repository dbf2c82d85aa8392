/*
 * Edit text that applies the app typeface, can drop focus when the back or enter key is pressed,
 * and exposes focus and text-change streams. Attributes are read at construction, which also
 * creates one shared focus stream. textHasChangedAsObservable builds on that stream to report
 * whether the user has touched the field. When the field is marked optional, its content
 * description is wrapped in an optional-field template.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView


import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions

import com.sap.mdc.loblaw.nativ.R

import typography.TypefaceManager

import rx.Observable

class PcOptimumEditText(
        context: Context,
        attrs: AttributeSet?
) : AppCompatEditText(context, attrs) {

    private var loseFocusOnKeyboardDismiss = false
    private var isOptional = false
    var focusChangedAsObservable: Observable<Boolean>? = null
        private set

    init {
        initAttributes(context, attrs)
    }

    private fun hasText(inputText: CharSequence) = !MarkupReplacer.isEmpty(inputText)

    private fun initAttributes(context: Context, attrs: AttributeSet?) {

        if (!isInEditMode) {
            val typefaceManager = TypefaceManager.getInstance(context!!)
            typefaceManager.applyToTextView(context, this, attrs)
        }

        if (attrs != null) {
            val a = getContext().obtainStyledAttributes(attrs, R.styleable.PcOptimumEditText)
            // The flag comes from the PcOptimumEditText styleable and defaults to false.
            setLoseFocusOnKeyboardDismiss(a.getBoolean(1, false))
            a.recycle()
        }

        // share() lets every subscriber reuse one focus listener instead of each attaching its
        // own.
        focusChangedAsObservable = RxView.focusChanges(this).share()
    }

    /**
     * Each read builds a new stream. It emits false at first, because combineLatest needs both
     * startWith values before it emits. It turns true once non-empty text is typed or the field
     * loses focus after its first unfocused event, which skip(1) drops. Emptiness is judged by
     * MarkupReplacer.isEmpty, so text it counts as empty does not count.
     */
    val textHasChangedAsObservable: Observable<Boolean>
        get() {
            val textChangedStream = RxTextView.textChanges(this)
                    .filter(::hasText)
                    .map { true }
                    .startWith(false)

            val gotFocusStream = focusChangedAsObservable
                    ?.filter { !it }
                    ?.skip(1)
                    ?.map { true }
                    ?.startWith(false)

            return Observable
                    .combineLatest(textChangedStream, gotFocusStream) { a: Boolean, b: Boolean -> a || b }

        }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the key before the keyboard sees it. With the flag off, both
        // keys keep their default handling.
        return if ((event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_ENTER) && loseFocusOnKeyboardDismiss) {
            clearFocus()
            true
        } else {
            super.onKeyPreIme(keyCode, event)
        }
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        // The optional wrapping happens only when the description is set, so setIsOptional must be
        // called first. The description goes into the global_field_optional template under the key
        // named by R.string.key_value.
        if(isOptional) {
            val valuesMap = HashMap<String, SpannableProvider>()
            valuesMap[this.context.getString(R.string.key_value)] = PlainTextSpannable(contentDescription, SpanOptions())
            val addOptionalText = this.context.getString(R.string.global_field_optional)
            val builder = MarkupReplacer.buildSpannable(this.context, addOptionalText, valuesMap)
            super.setContentDescription(builder.toString())
        } else
            super.setContentDescription(contentDescription)
    }

    fun setIsOptional(isOptional: Boolean) {
        this.isOptional = isOptional
    }

    fun setLoseFocusOnKeyboardDismiss(loseFocusOnKeyboardDismiss: Boolean) {
        this.loseFocusOnKeyboardDismiss = loseFocusOnKeyboardDismiss
    }
}
