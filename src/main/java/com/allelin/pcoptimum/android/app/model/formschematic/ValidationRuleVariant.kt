/*
 * Lists the kinds of check a validation rule can name, plus unknown.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

enum class ValidationRuleVariant {
    required,
    format,
    minAmount,
    maxAmount,
    minChars,
    maxChars,
    minDate,
    maxDate,
    unknown
}
