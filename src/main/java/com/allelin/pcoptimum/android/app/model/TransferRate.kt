/*
 * Holds private nullable bounds, rate and value fields, all null by default.
 */
package com.allelin.pcoptimum.android.app.model

import androidx.annotation.Keep

@Keep
class TransferRate {
    private var max: Int? = null
    private var min: Int? = null
    private var rate: Float? = null
    private var value: Int? = null
}
