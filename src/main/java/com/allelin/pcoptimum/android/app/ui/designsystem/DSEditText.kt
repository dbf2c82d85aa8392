package com.allelin.pcoptimum.android.app.ui.designsystem

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The input of the design-system text field (layout_design_system_text_input): an auto-complete text
 * view, so PcoiDSTextInput can attach suggestions to it.
 */
class DSEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle,
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr)
