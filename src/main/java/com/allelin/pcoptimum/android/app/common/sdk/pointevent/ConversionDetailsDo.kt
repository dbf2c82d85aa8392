/*
 * Domain-side conversion result holding a closing balance and a converted amount, each null when
 * absent.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

data class ConversionDetailsDo(
    val closingBalance: Int? = null,
    val convertedAmount: Int? = null
)
