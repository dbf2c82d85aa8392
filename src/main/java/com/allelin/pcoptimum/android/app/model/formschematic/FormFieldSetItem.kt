/*
 * Models the items on a form page. The base class holds the id, variant and server key that every
 * item shares. Subclasses add fields for standard inputs, option lists, dates and hidden values.
 * Every property is mutable and starts as null, so readers must check each one before use.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

abstract class FormFieldSetItem {

    var id: String? = null

    var variant: FormFieldSetItemVariant? = null

    var serverKey: String? = null

    class FormFieldSetStandardItem : FormFieldSetItem() {

        var title: String? = null

        var placeholder: String? = null

        var hint: String? = null

        var trailingText: String? = null

        private var layout: FormFieldSetItemLayout? = null

        private var prefill: FormPrefillProperties? = null

        private var accessibilityText: String? = null

        var validation: List<FormFieldSetItemValidationRule>? = null
    }


    class FormFieldSetListItem : FormFieldSetItem() {

        private var accessibilityText: String? = null

        var title: String? = null

        var placeholder: String? = null

        var hint: String? = null

        /**
         * Each option may carry its own onSelect action, so picking an option can start a further
         * action.
         */
        var options: List<FormFieldSetListItemOption>? = null

        var validation: List<FormFieldSetItemValidationRule>? = null

        private var layout: FormFieldSetItemLayout? = null
    }

    class FormFieldSetDateItem : FormFieldSetItem() {

        var title: String? = null

        var hint: String? = null

        /**
         * Only the display format is public; the server date format and prefill stay private.
         */
        var displayDateFormat: String? = null

        private var serverDateFormat: String? = null

        private var prefill: FormPrefillProperties? = null

        var validation: List<FormFieldSetItemValidationRule>? = null

        private var accessibilityText: String? = null
    }

    class FormFieldSetHiddenItem : FormFieldSetItem() {

        private var prefill: FormPrefillProperties? = null

        private var validation: List<FormFieldSetItemValidationRule>? = null

    }

    class FormFieldSetItemStandard : FormFieldSetItem()

}
