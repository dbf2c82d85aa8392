package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import kb.c_2

/**
 * Both amounts are nullable here, matching the nullable fields of ConversionDetailsDo and
 * ConversionDetailsRealm.
 */
open class ConversionDetailsDto(
    @c_2("closingBalance")
    val closingBalance: Int?,
    @c_2("canvertedAmount")
    val convertedAmount: Int?
)
