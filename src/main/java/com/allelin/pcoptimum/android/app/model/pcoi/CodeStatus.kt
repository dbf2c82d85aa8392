package com.allelin.pcoptimum.android.app.model.pcoi

import androidx.annotation.Keep

/**
 * Kept from shrinking so the mixed-case constant names stay exactly as written.
 */
@Keep
enum class CodeStatus {
    NA,
    Expired,
    Valid,
    Used,
    Invalid
}
