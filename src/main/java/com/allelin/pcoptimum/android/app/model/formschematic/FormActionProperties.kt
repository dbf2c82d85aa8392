/*
 * Base type for what a form action does, with one subclass for each kind of action. One navigates
 * to a field set by id, one follows a link path, one submits to a path with a title, and one adds
 * no fields.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

abstract class FormActionProperties {
    private var variant: FormStepVariant? = null

    class FormNavigationActionProperties : FormActionProperties() {
        var fieldSetId: String? = null
    }

    class FormLinkActionProperties : FormActionProperties() {
        var path: String? = null
    }

    class FormSubmitActionProperties : FormActionProperties() {
        var submissionPath: String? = null
        private var accessibilityText: String? = null
        var title: String? = null
    }

    class FormActionPropertiesStandards : FormActionProperties()


}
