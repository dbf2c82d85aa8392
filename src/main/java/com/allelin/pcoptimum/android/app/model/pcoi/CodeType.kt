package com.allelin.pcoptimum.android.app.model.pcoi

import androidx.annotation.Keep

/**
 * Kept from shrinking so promotionCode, referAFriendCode and MFACode keep these exact names.
 */
@Keep
enum class CodeType {
    promotionCode,
    referAFriendCode,
    MFACode
}
