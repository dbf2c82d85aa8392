/*
 * Describes one flyer-deals card: its header, a flyer call-to-action with its destination, and the
 * carousel tiles. Its type defaults to NONE and isLast defaults to false.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model

data class FlyerDeals(
    val background: Int,
    val title: String,
    val logo: Int,
    val flyerCta: String,
    val flyerCtaDest: String,
    val tiles: List<FlyerDealsCarousel>,
    val type: FlyerDealsType = FlyerDealsType.NONE,
    val isLast: Boolean = false
)
