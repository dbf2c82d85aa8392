/*
 * Fixed set of promo flow values; @Keep keeps them through code shrinking.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import androidx.annotation.Keep

@Keep
enum class PromoFlow {
    ALL, NEW, UPGRADE, REENROLL
}
