/*
 * Describes a whole form: its name, version, analytics section and action info, entry point and
 * submission path. Field sets and localized strings are each keyed by a string name. Every field
 * is nullable and defaults to null.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation

@AllOpenAnnotation
class FormSchematic {
    val formName: String? = null
    val formVersion: String? = null
    val analyticsSection: String? = null
    val entryPoint: String? = null
    val submissionPath: String? = null
    val fieldSets: Map<String, FormFieldSet>? = null
    private val requiredHiddenFields: List<FormFieldSetItem.FormFieldSetHiddenItem>? = null
    val localizedStrings: Map<String, FormLocalizedString>? = null
    val generalPurposeText: FormGeneralPurposeText? = null
    val analyticsActionInfo: FormActionAnalyticsInfo? = null
}
