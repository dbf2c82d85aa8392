/*
 * Lists the input formats, such as digits, date and email.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

enum class Format {
    string,
    digits,
    integer,
    date,
    email,
    unknown
}
