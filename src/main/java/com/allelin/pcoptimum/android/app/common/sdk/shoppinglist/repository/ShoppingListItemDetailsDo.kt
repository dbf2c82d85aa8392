/*
 * Holds an item's optional image, raw validity strings and optional product and offer, all
 * defaulting to empty or null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

data class ShoppingListItemDetailsDo(
        val id: String = "",
        val imageUrl: String? = null,
        val validFrom: String? = null,
        val validTo: String? = null,
        val product: ShoppingListItemProductDo? = null,
        val offer: ShoppingListItemOfferDo? = null
) {
}
