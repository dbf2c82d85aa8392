/*
 * Pairs a prefill id with a FormPrefillType; both default to null.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

class FormPrefillProperties {
    private val id: String? = null
    private val type: FormPrefillType? = null
}
