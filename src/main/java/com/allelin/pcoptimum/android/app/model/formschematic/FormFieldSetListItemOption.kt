/*
 * One choice in an option list: its title, its server value, an analytics topic id and an optional
 * action for when it is selected.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

class FormFieldSetListItemOption {

    var onSelect: FormActionProperties? = null

    var title: String? = null

    var serverValue: String? = null

    var analyticsTopicId: String? = null

    private var serverMetadata: Map<String, String>? = null

    private var accessibilityText: String? = null
}
