/*
 * Enumerates four account kinds in declaration order, with no extra data.
 */
package com.allelin.pcoptimum.android.app.api.conversion

enum class AccountType {
    PC_PLUS,
    OPTIMUM,
    PC_FINANCIAL,
    PC_OPTIMUM
}
