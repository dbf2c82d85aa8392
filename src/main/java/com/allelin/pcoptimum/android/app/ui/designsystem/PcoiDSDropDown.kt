package com.allelin.pcoptimum.android.app.ui.designsystem

import android.content.Context
import android.util.AttributeSet
import com.allelin.pcoptimum.android.app.view.pcoi.FieldValidation

/**
 * The membership forms' drop-down (country, province): a [DropDownView] that the forms' bindings
 * select by index and that shows the forms' validation states. Written from its callers.
 */
class PcoiDSDropDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DropDownView(context, attrs, defStyleAttr) {

    /** Shows the option at [index]; an index outside the options leaves the field as it is. */
    fun setSelection(index: Int) {
        getOptions().getOrNull(index)?.let { setText(it) }
    }

    /** An error shows its message under the field; any other state clears it. */
    fun setValidationState(validationState: FieldValidation) {
        setError((validationState as? FieldValidation.ErrorValidation)?.errorMessage)
    }
}
