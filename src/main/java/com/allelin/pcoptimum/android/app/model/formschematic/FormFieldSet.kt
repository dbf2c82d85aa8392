/*
 * One form page with its titles, items and completion action; every field has a default, so it can
 * be built empty.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

data class FormFieldSet(
    private val id: String = "",
    val analyticsScreenName: String = "",
    val title: String? = null,
    val pageTitle: String? = null,
    val items: List<FormFieldSetItem> = listOf(),
    val completion: FormActionProperties? = null,
    val description: String? = null
)
