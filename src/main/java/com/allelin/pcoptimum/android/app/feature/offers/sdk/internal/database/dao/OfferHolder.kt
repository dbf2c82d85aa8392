/*
 * Pairs an offer with its shopping list state, which may be absent (null).
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.database.dao

import com.allelin.pcoptimum.android.app.common.sdk.offer.Offer

data class OfferHolder(
    private val offer: Offer,
    private val offerShoppingListState: OfferShoppingListState?,
)
