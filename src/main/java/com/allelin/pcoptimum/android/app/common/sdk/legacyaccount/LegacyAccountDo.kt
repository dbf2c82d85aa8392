/*
 * Domain model of a legacy account, whose type and email may be null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.legacyaccount

data class LegacyAccountDo(
    val type: Type?,
    val email: String?
) {
    enum class Type {
        OPTIMUM,
        PC_FINANCIAL,
        PC_PLUS,
        ESSO
    }
}
