/*
 * Builds a field's display label from its localized key. Required fields show the bare label.
 * Optional fields, when the view model has non-empty general text, get that text merged with the
 * label through the key_field string template; otherwise they also show the bare label.
 */
package com.allelin.pcoptimum.android.app.view.contact

import android.content.Context
import app.rx.hasContent
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItemValidationRule
import com.allelin.pcoptimum.android.app.model.formschematic.ValidationRuleVariant
import com.sap.mdc.loblaw.nativ.R

fun getFieldLabel(
    context: Context,
    viewModel: ContactFormViewModel,
    key: String?,
    validations: List<FormFieldSetItemValidationRule>?
): String = viewModel.localize(key).let { label ->

    val isRequired = validations
        ?.any { it.rule?.variant == ValidationRuleVariant.required }
        ?: false

    // A null validation list, or one without a required rule, counts as optional.
    if (isRequired) {
        label
    } else {
        viewModel.generalText
            ?.takeIf { it.hasContent() }
            ?.let {
                MarkupReplacer.formatSingle(
                    context,
                    context.getString(R.string.key_field),
                    label,
                    it
                ).toString()
            } ?: label
    }
}
