/*
 * Describes one carousel tile. Validity, hero image and shop-now destination are nullable, so
 * anything displaying a tile must handle their absence.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model

data class FlyerDealsCarousel(
    val id: String,
    val price: String,
    val title: String,
    val validity: String?,
    val heroImage: String?,
    val shopNowCta: String,
    val shopNowDest: String?,
    val type: FlyerDealsType
)
