/*
 * Groups flyer-deal cards under a title and subtitle that default to empty strings, while the card
 * list itself may be null.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model

data class FlyerDealsSection(
    val title: String = "",
    val subTitle: String = "",
    val flyerDeals: List<FlyerDeals>?
)
