/*
 * Every subtype shares the nullable variant. The format, integer and date subtypes each add one
 * value, which defaults to null or zero.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

sealed class ValidationRule {
    val variant: ValidationRuleVariant? = null

    class ValidationRuleStandard : ValidationRule()
    class ValidationRuleFormat : ValidationRule() { val value: Format? = null }
    class ValidationRuleInteger : ValidationRule() { val value: Int = 0 }
    class ValidationRuleDate : ValidationRule() { val relativeDays: Int = 0 }
}
