/*
 * Lists the three prefill types: hide, disable and editable.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

enum class FormPrefillType {
    hide,
    disable,
    editable
}
