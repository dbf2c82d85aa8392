/*
 * Holds one integer background colour value as an immutable data object.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters

data class OffersTopCurve(
    val backgroundColour: Int
)
