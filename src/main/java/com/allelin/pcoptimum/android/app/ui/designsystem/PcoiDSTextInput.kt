/*
 * Configures the DsTextInputBase field as an autocomplete input. It has its own colours, an
 * optional underlined suffix, a validation line with an icon, and a move to the next field on the
 * IME Next action. The init block styles the views first and then applies the styled attributes,
 * so the attribute-driven IME option replaces the Next option set earlier. Suggestions go from
 * setAutoCompleteSuggestions into SuggestionAdapter, whose filter returns every stored item, so
 * the dropdown lists the whole set instead of narrowing as the user types. setValidationState
 * switches among the error, positive and untouched displays.
 */
package com.allelin.pcoptimum.android.app.ui.designsystem

import android.content.Context
import android.graphics.Paint
import android.text.InputType
import android.text.Spannable
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.LayoutPcoiDsTextInputAutocompleteBinding
import app.rx.hasContent
import com.allelin.pcoptimum.android.app.utils.DimensionUtils.dpToPx
import com.allelin.pcoptimum.android.app.view.pcoi.FieldValidation
import com.sap.mdc.loblaw.nativ.R

class PcoiDSTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    DsTextInputBase(context, attrs, defStyleAttr) {

    /**
     * Starts empty and is filled only through setAutoCompleteSuggestions.
     */
    private val suggestionAdapter = SuggestionAdapter(context, ArrayList())

    init {
        dsTextInputViewBinding.inputField.setAdapter(suggestionAdapter)
        dsTextInputViewBinding.inputLayout.setBoxStrokeWidth(dpToPx(context, 1f))
        dsTextInputViewBinding.inputLayout.setBoxStrokeWidthFocused(dpToPx(context, 2f))
        dsTextInputViewBinding.inputField.imeOptions = EditorInfo.IME_ACTION_NEXT
        // The Boolean from moveFocusOnAction tells the editor whether the action was consumed.
        dsTextInputViewBinding.inputField.setOnEditorActionListener { view, actionId, event ->
            moveFocusOnAction(this, view, actionId, event)
        }

        dsTextInputViewBinding.inputField.setTextColor(ContextCompat.getColor(context, R.color.ds_brand_tertiary))
        dsTextInputViewBinding.inputLayout.setBoxStrokeColor(ContextCompat.getColor(context, R.color.ds_primary_3a))
        dsTextInputViewBinding.inputLayout.setBoxBackgroundColor(ContextCompat.getColor(context, R.color.ds_primary_1b))
        dsTextInputViewBinding.inputLayout.setBoxStrokeErrorColor(
                ContextCompat.getColorStateList(context, R.color.ds_accent_error_2))

        // Applied only when the selector resolves to a non-null list. It is set after the single
        // stroke colour, so it decides the stroke colours it covers.
        ContextCompat.getColorStateList(context, R.color.border_pcoi_ds_text_input_valid_selector)?.also {
            dsTextInputViewBinding.inputLayout.setBoxStrokeColorStateList(it)
        }

        dsTextInputViewBinding.errorText.setTextColor(ContextCompat.getColor(context, R.color.ds_brand_tertiary))
        dsTextInputViewBinding.helperInclude.titleText.setTextColor(ContextCompat.getColor(context, R.color.ds_brand_tertiary))
        dsTextInputViewBinding.helperInclude.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.ds_brand_tertiary))
        // Pins the icon to the top of its row instead of centring it.
        dsTextInputViewBinding.icon.layoutParams =
            (dsTextInputViewBinding.icon.layoutParams as LinearLayout.LayoutParams).apply {
                gravity = Gravity.TOP
            }

        // Styleable indices: 0 = ime options, 1 = title visibility, 2 = suffix text
        context.theme.obtainStyledAttributes(attrs, R.styleable.PcoiDSTextInput, 0, 0).apply {
            try {
                getString(2)?.let {
                    setSuffixText(it)
                }

                // The title container stays visible unless the attribute is false.
                setTitleContainerVisibilty(getBoolean(1, true))

                // Runs after the IME_ACTION_NEXT set above, so without the attribute the keyboard
                // shows Done. moveFocusOnAction then reacts only to the navigate-next key.
                setEditTextImeOptions(
                    getInt(0, EditorInfo.IME_ACTION_DONE)
                )
            } finally {
                recycle()
            }
        }
    }

    private fun setEditTextImeOptions(editTextImeOptions: Int) {
        dsTextInputViewBinding.inputField.imeOptions = editTextImeOptions
    }

    /**
     * Besides setting the text, this recolours the suffix view, adds underlining to its existing
     * paint flags and makes it visible. setSuffixOnClickListener supplies its click action.
     */
    private fun setSuffixText(text: String) {
        dsTextInputViewBinding.inputLayout.suffixText = text
        dsTextInputViewBinding.inputLayout.suffixTextView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.ds_primary_3a))
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            visibility = View.VISIBLE
        }
    }

    private fun setTitleContainerVisibilty(isVisible: Boolean) {
        dsTextInputViewBinding.helperInclude.container.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** Sets the field up for a phone number (the phone keyboard). */
    fun initialize() {
        setInputType(InputType.TYPE_CLASS_PHONE)
    }

    /** Shows [label] as the field's title over a box of [color] (the title keeps the field's text colour). */
    fun setLabel(label: String, color: Int) {
        setTitle(label)
        dsTextInputViewBinding.inputLayout.setBoxBackgroundColor(color)
    }

    fun setAutoCompleteItemOnClickListener(listener: AdapterView.OnItemClickListener?) {
        dsTextInputViewBinding.inputField.onItemClickListener = listener
    }

    /**
     * Replaces the whole list instead of merging into it. An empty list leaves no suggestions.
     */
    fun setAutoCompleteSuggestions(suggestions: List<Spannable>) {
        suggestionAdapter.clear()
        suggestionAdapter.addAll(suggestions)
        suggestionAdapter.notifyDataSetChanged()
    }

    fun setSuffixOnClickListener(onClick: () -> Unit) {
        dsTextInputViewBinding.inputLayout.suffixTextView.setOnClickListener { _ ->
            onClick.invoke()
        }
    }

    /**
     * After the base sets the text, a suffix that has content is made visible again. A suffix with
     * no content keeps the visibility the base gave it.
     */
    override fun setText(text: String?) {
        super.setText(text)

        dsTextInputViewBinding.apply {
            if (inputLayout.suffixText.hasContent()) {
                inputLayout.suffixTextView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The error and positive states share errorText and the icon, and differ only in message,
     * drawable and tint. Only the error state turns on the layout's error state. Both shown states
     * pass true to setCounterTextMargin, while untouched hides everything and passes false.
     */
    fun setValidationState(validationState: FieldValidation) {
        when (validationState) {
            is FieldValidation.ErrorValidation -> {
                dsTextInputViewBinding.apply {
                    errorText.text = validationState.errorMessage
                    container.visibility = View.VISIBLE
                    icon.visibility = View.VISIBLE
                    icon.setImageDrawable(
                            ContextCompat.getDrawable(context,
                                    R.drawable.ds_system_ui_elements_and_close))
                    icon.setColorFilter(ContextCompat.getColor(context, R.color.ds_accent_error_2))
                }
                setCounterTextMargin(true)
                setErrorState(true)
            }
            is FieldValidation.Untouched -> {
                dsTextInputViewBinding.apply {
                    container.visibility = View.GONE
                    icon.visibility = View.GONE
                }
                setErrorState(false)
                setCounterTextMargin(false)
            }
            is FieldValidation.PositiveValidation -> {
                dsTextInputViewBinding.apply {
                    errorText.text = validationState.validationMessage
                    container.visibility = View.VISIBLE
                    icon.visibility = View.VISIBLE
                    icon.setImageDrawable(
                            ContextCompat.getDrawable(context,
                                    R.drawable.ds_system_ui_elements_check_mark))
                    icon.setColorFilter(ContextCompat.getColor(context, R.color.ds_accent_positive))
                }
                setErrorState(false)
                setCounterTextMargin(true)
            }
        }
    }

    fun dismissAutoComplete() {
        dsTextInputViewBinding.inputField.dismissDropDown()
    }

    fun isAutoCompleteFocused(): Boolean = dsTextInputViewBinding.inputField.isFocused

    /**
     * The layout resource is 0 because getView inflates its own binding instead of using
     * ArrayAdapter's default row.
     */
    private class SuggestionAdapter(
        context: Context,
        suggestions: List<Spannable>
    ) : ArrayAdapter<Spannable>(context, 0, suggestions) {

        /**
         * Holds the list passed to the constructor and returns all of it on every query.
         */
        private val suggestionFilter = SuggestionFilter(suggestions)

        override fun getFilter(): Filter = suggestionFilter

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row carries its binding in the tag set below, so it is reused without
            // inflating again.
            val binding = if (convertView == null) {
                LayoutPcoiDsTextInputAutocompleteBinding.inflate(
                        LayoutInflater.from(context), parent,
                        false
                )
            } else {
                convertView.tag as LayoutPcoiDsTextInputAutocompleteBinding
            }
            binding.root.tag = binding
            binding.textInput.text = getItem(position)
            return binding.root
        }

        private class SuggestionFilter(private val items: List<Spannable>) : Filter() {
            /**
             * Ignores the typed text and reports every item. publishResults does nothing, so
             * filtering never changes what the adapter shows.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults =
                    FilterResults().apply {
                        count = items.size
                        values = items
                    }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {}
        }
    }

    companion object {
        /**
         * Reacts to the IME Next action or the navigate-next key. It looks for the view named by
         * nextFocusForwardId only under the parent, and only when that view is a DsTextInputBase,
         * then asks its input_field_edit_text child for focus. It returns true only when focus
         * moves, so a missing, mismatched or unfocusable target leaves the event unconsumed.
         */
        private fun moveFocusOnAction(
            PcoiDSTextInput: PcoiDSTextInput,
            textView: TextView,
            actionId: Int,
            keyEvent: KeyEvent?
        ): Boolean {
            return if ((keyEvent?.keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT) || actionId == EditorInfo.IME_ACTION_NEXT) {
                val inputLayout = (PcoiDSTextInput.parent as? ViewGroup)?.findViewById<View>(
                        PcoiDSTextInput.nextFocusForwardId
                ) as? DsTextInputBase
                val isValid = inputLayout?.findViewById<View?>(R.id.input_field_edit_text)
                    ?.requestFocus()

                (isValid == true)
            } else {
                false
            }
        }
    }
}
