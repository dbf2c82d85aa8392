/*
 * The three shopping list states an OfferHolder may carry besides null.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.database.dao

enum class OfferShoppingListState {
    ADDED,
    NOT_ADDED,
    DISABLED
}
