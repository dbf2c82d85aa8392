/*
 * Pairs a carousel tile with its position for tile-click handlers; as a plain class, two instances
 * compare by identity.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model

class FlyerTileCta(
    val tile: FlyerDealsCarousel,
    val position: Int
)
