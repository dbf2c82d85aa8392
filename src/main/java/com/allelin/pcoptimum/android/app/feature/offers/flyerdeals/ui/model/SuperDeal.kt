/*
 * Bundles a FlyerDeals card with its three callbacks; being a data class holding lambdas, its
 * equality also compares those function references.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model

data class SuperDeal(
    val flyerDeal: FlyerDeals,
    val onFlyerClicked: (String) -> Unit,
    val onTileClicked: (FlyerTileCta) -> Unit,
    val onLastReached: () -> Unit
)
