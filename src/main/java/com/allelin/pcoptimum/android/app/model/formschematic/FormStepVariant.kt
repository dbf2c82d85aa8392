package com.allelin.pcoptimum.android.app.model.formschematic

/**
 * Names are lowercase as written, and goto_ ends in an underscore, so its name() is goto_.
 */
enum class FormStepVariant {
    submit,
    goto_,
    link,
    unknown
}
