/*
 * Kinds that a form item's variant can name, in lower-case entry names.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

@Suppress("EnumEntryName")
enum class FormFieldSetItemVariant {
    textInput,
    textBox,
    datePicker,
    optionList,
    hidden,
    unknown
}
