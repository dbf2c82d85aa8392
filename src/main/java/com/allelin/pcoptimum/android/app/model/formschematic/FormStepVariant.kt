package com.allelin.pcoptimum.android.app.model.formschematic

/**
 * Names are lowercase as written, as the schema's "variant" values are.
 */
enum class FormStepVariant {
    submit,
    goto,
    link,
    unknown
}
