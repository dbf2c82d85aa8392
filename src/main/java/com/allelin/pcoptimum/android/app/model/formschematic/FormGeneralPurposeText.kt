/*
 * Form-wide texts, where only optionalField and submissionErrorMessage can be read from outside.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

class FormGeneralPurposeText {

    private var accessibilityError: String? = null

    var optionalField: String? = null

    var submissionErrorMessage: String? = null

    private var backNavigation: String? = null

}
