/*
 * Builds a labeled, keyboard-free drop-down picker from an inflated layout and shows an error
 * message below it. Clicking the field, its inner text box or its end icon clears any error, opens
 * the option list and hides the soft keyboard. Callers load choices with setOptions and react to a
 * pick through setOptionClickedListener. The listener reads the picked string back from the same
 * adapter. setError keeps three things in step: the message label, the error styling of the input
 * layout, and the title and hint colors.
 */
package com.allelin.pcoptimum.android.app.ui.designsystem

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.DropdownBinding
import app.rx.hasContent
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.view.adapters.TextArrayAdapter
import com.sap.mdc.loblaw.nativ.R

@SuppressLint("ClickableViewAccessibility")
open class DropDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ErrorDisplay {

    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: DropdownBinding = DropdownBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Forces full width and content height, replacing any params set before init runs.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Disabling keyboard
        binding.textInputLayout.editText?.inputType = InputType.TYPE_NULL

        // The indexes are positions in R.styleable.DropDownView: 2 sets the title, 1 the text and 0
        // the error. An absent attribute leaves that field unchanged.
        val obtainStyledAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DropDownView, 0, 0
        )

        // The finally block recycles the TypedArray even if one of the setters throws.
        try {
            // Pass to field if found
            obtainStyledAttributes.getString(2)?.let {
                setTitle(it)
            }
            obtainStyledAttributes.getString(1)?.let { setText(it) }
            obtainStyledAttributes.getString(0)?.let { setError(it) }
        } finally {
            obtainStyledAttributes.recycle()
        }

        // Clearing the error first resets the colors before the list opens. The keyboard is hidden
        // using the token of whichever view was clicked.
        val openDropDown: (v: View) -> Unit = {
            setError(null)
            (binding.textInputLayout.editText as AutoCompleteTextView).showDropDown()
            hideKeyboard(it)
        }
        // All three click targets share one handler, so tapping anywhere on the field behaves the
        // same.
        binding.textInputLayout.setOnClickListener(openDropDown)
        binding.textInputLayout.editText?.setOnClickListener(openDropDown)
        binding.textInputLayout.setEndIconOnClickListener(openDropDown)
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A single-space error turns on the layout's error styling without a visible message there,
     * since the real text goes to the label. Turning isErrorEnabled off removes that styling
     * again.
     */
    private fun applyErrorState(dropDownView: DropDownView, hasErrors: Boolean) {
        if (hasErrors) {
            dropDownView.binding.textInputLayout.error = " "
        } else {
            dropDownView.binding.textInputLayout.error = null
        }
        dropDownView.binding.textInputLayout.isErrorEnabled = hasErrors
    }


    /**
     * When the string has content, the label container shows it and the title and hint turn the
     * error color. Otherwise the container is hidden and the normal colors return.
     */
    override fun setError(string: String?) {
        val hasErrors = string.hasContent()
        binding.container.visibility = if (hasErrors) VISIBLE else GONE
        binding.label.text = string
        applyErrorState(this, hasErrors)

        val titleColor = if (hasErrors) R.color.ds_accent_error else R.color.ds_brand_secondary
        binding.dropdownInclude.titleText.setTextColor(ContextCompat.getColor(context, titleColor))
        val hintColor = if (!hasErrors) R.color.ds_secondary_2 else R.color.ds_accent_error
        binding.dropdownInclude.subtitleText.setTextColor(ContextCompat.getColor(context, hintColor))
    }

    /**
     * The subtitle line is hidden when the hint has no content, so an empty hint takes no space.
     */
    fun setHint(string: String?) {
        binding.dropdownInclude.subtitleText.text = string
        binding.dropdownInclude.subtitleText.visibility = if (string.hasContent()) VISIBLE else GONE
    }

    /**
     * The caller gets the position first. The chosen string is then read from the adapter,
     * restyled and written back with filtering off, so the list is not filtered by the new text.
     * setOptions must have set a String adapter before the first pick.
     */
    fun setOptionClickedListener(listener: (Int) -> Unit) {
        val autoCompleteView = binding.textInputLayout.editText as AutoCompleteTextView
        autoCompleteView.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            listener.invoke(i)
            // TODO: Retrieve typeface from attributes
            val option = autoCompleteView.adapter.getItem(i) as String
            val spannableStringBuilder =
                MarkupReplacer.styleText(option, TypefaceProvider.FontName.Noir, autoCompleteView.context)
            autoCompleteView.setText(spannableStringBuilder, false)
        }
    }

    /**
     * An empty description hides the action text view.
     */
    fun setOptionalDescription(description: SpannableStringBuilder) {
        binding.dropdownInclude.actionText.text = description
        binding.dropdownInclude.actionText.visibility = if (description.isEmpty()) GONE else VISIBLE

    }

    /**
     * Each call replaces the adapter, so earlier options are dropped.
     */
    fun setOptions(displayNames: List<String>) {
        val arrayAdapter =
            TextArrayAdapter(context, R.layout.view_contact_us_spinner_dropdown_item, displayNames)
        (binding.textInputLayout.editText as AutoCompleteTextView).setAdapter(arrayAdapter)
    }

    fun setPlaceholder(placeholder: String) {
        binding.textInputLayout.editText?.hint = placeholder
    }

    /**
     * Filtering is off, so setting text programmatically does not filter or pop up the list.
     */
    fun setText(string: String?) {
        (binding.textInputLayout.editText as AutoCompleteTextView).setText(string, false)
    }

    fun setTitle(string: String?) {
        binding.dropdownInclude.titleText.text = string
    }

    /**
     * Returns an empty list when no adapter is set or the adapter is some other type.
     */
    fun getOptions(): List<String> =
        ((binding.textInputLayout.editText as AutoCompleteTextView).adapter as? TextArrayAdapter)?.items ?: emptyList()

    /**
     * Returns whatever text the field currently holds, which may have come from setText rather
     * than from a pick.
     */
    fun getSelectedOptionText(): String? = binding.textInputLayout.editText?.text?.toString()

}
