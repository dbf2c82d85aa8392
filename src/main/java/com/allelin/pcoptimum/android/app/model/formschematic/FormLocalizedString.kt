/*
 * Holds one piece of text in both English and French.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

data class FormLocalizedString(
    val en: String,
    val fr: String
)
