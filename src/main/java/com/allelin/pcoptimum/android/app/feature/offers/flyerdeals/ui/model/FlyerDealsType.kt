/*
 * Enumerates deal types, each paired with a short string code; NONE is the type FlyerDeals uses by
 * default.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model

enum class FlyerDealsType(val code: String) {
    NONE("none"),
    GROCERY("lcl"),
    PHARMACY("sdm")
}
