package com.allelin.pcoptimum.android.app.ui.designsystem

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import app.databinding.DesignSystemTextInputBinding
import app.rx.hasContent
import com.google.android.material.textfield.TextInputLayout
import com.sap.mdc.loblaw.nativ.R

/**
 * Design-system text field (layout_design_system_text_input): a title and hint row, the input, and a
 * validation message under it. Written from its callers: PcoiDSTextInput extends it, the contact form
 * shows one per text field.
 */
open class DsTextInputBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ErrorDisplay {

    protected val dsTextInputViewBinding: DesignSystemTextInputBinding =
        DesignSystemTextInputBinding.inflate(LayoutInflater.from(context), this, true)

    private val doneActions = mutableListOf<() -> Unit>()
    private val clearActions = mutableListOf<() -> Unit>()

    val text: String?
        get() = dsTextInputViewBinding.inputField.text?.toString()

    init {
        orientation = VERTICAL
        // A field made in code (the contact form's rows) spans its list; one from a layout gets the layout's params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        dsTextInputViewBinding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) doneActions.forEach { it() }
            false
        }
        setError(null)
    }

    open fun setText(text: String?) {
        dsTextInputViewBinding.inputField.setText(text)
    }

    fun setTitle(title: String?) {
        dsTextInputViewBinding.helperInclude.titleText.setText(title)
        dsTextInputViewBinding.helperInclude.titleText.visibility = if (title.hasContent()) View.VISIBLE else View.GONE
    }

    fun setHint(hint: String?) {
        dsTextInputViewBinding.helperInclude.subtitleText.setText(hint)
        dsTextInputViewBinding.helperInclude.subtitleText.visibility = if (hint.hasContent()) View.VISIBLE else View.GONE
    }

    fun setOptionalDescription(description: SpannableStringBuilder) {
        dsTextInputViewBinding.helperInclude.actionText.apply {
            setText(description)
            movementMethod = LinkMovementMethod.getInstance()
            visibility = if (description.hasContent()) View.VISIBLE else View.GONE
        }
    }

    fun setPlaceholder(placeholder: String) {
        dsTextInputViewBinding.inputLayout.placeholderText = placeholder
    }

    fun setSuffix(suffix: String?) {
        dsTextInputViewBinding.inputLayout.suffixText = suffix?.takeIf { it.hasContent() }
    }

    /** One line of text. */
    fun applyTextInputStyle() {
        dsTextInputViewBinding.inputField.isSingleLine = true
    }

    /** Several lines of text. */
    fun applyTextBoxStyle() {
        dsTextInputViewBinding.inputField.isSingleLine = false
        dsTextInputViewBinding.inputField.minLines = TEXT_BOX_MIN_LINES
    }

    /** Shows [text] read-only. */
    fun setTextAndDisable(text: String) {
        setText(text)
        dsTextInputViewBinding.inputField.isEnabled = false
        dsTextInputViewBinding.inputLayout.isEnabled = false
    }

    fun setOnTextChanged(listener: (Editable) -> Unit) {
        dsTextInputViewBinding.inputField.doAfterTextChanged { listener(it ?: SpannableStringBuilder()) }
    }

    fun setOnFocusChanged(listener: (Boolean) -> Unit) {
        dsTextInputViewBinding.inputField.setOnFocusChangeListener { _, hasFocus -> listener(hasFocus) }
    }

    /** Runs [action] when the keyboard's Done action is pressed. */
    fun addOnDone(action: () -> Unit) {
        doneActions.add(action)
    }

    /** Runs [action] after the clear icon emptied the field. */
    fun addOnClear(action: () -> Unit) {
        clearActions.add(action)
        dsTextInputViewBinding.inputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        dsTextInputViewBinding.inputLayout.setEndIconOnClickListener {
            dsTextInputViewBinding.inputField.text?.clear()
            clearActions.forEach { it() }
        }
    }

    fun setInputType(inputType: Int) {
        dsTextInputViewBinding.inputField.inputType = inputType
    }

    /** Limits the input to [maxChars]; [showCounter] shows the count under the field. */
    fun setMaxLength(maxChars: Int, showCounter: Boolean) {
        dsTextInputViewBinding.inputField.filters = arrayOf(InputFilter.LengthFilter(maxChars))
        dsTextInputViewBinding.inputLayout.isCounterEnabled = showCounter
        if (showCounter) dsTextInputViewBinding.inputLayout.counterMaxLength = maxChars
    }

    /** Shows [string] under the field as its error; null or empty clears it. */
    override fun setError(string: String?) {
        val hasError = string.hasContent()
        dsTextInputViewBinding.errorText.setText(string)
        dsTextInputViewBinding.container.visibility = if (hasError) View.VISIBLE else View.GONE
        dsTextInputViewBinding.icon.visibility = if (hasError) View.VISIBLE else View.GONE
        setErrorState(hasError)
        setCounterTextMargin(hasError)
    }

    protected fun setErrorState(hasError: Boolean) {
        dsTextInputViewBinding.inputLayout.isErrorEnabled = hasError
        dsTextInputViewBinding.inputLayout.error = if (hasError) " " else null
    }

    /** Leaves room above the counter while a validation message shows. */
    protected fun setCounterTextMargin(hasMessage: Boolean) {
        (dsTextInputViewBinding.titleText.layoutParams as? MarginLayoutParams)?.let {
            it.topMargin = if (hasMessage) resources.getDimensionPixelSize(R.dimen.ds_spacing_02_medium) else 0
            dsTextInputViewBinding.titleText.layoutParams = it
        }
    }

    private companion object {
        const val TEXT_BOX_MIN_LINES = 4
    }
}
