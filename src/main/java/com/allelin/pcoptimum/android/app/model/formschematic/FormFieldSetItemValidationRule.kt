/*
 * Pairs one validation rule with its error message; either may be null.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

class FormFieldSetItemValidationRule {

    var rule: ValidationRule? = null

    var errorMessage: String? = null

}
