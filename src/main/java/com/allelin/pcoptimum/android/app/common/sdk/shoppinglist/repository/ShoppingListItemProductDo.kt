/*
 * Holds a flyer product's text, price and validity strings for a shopping list item, and a
 * companion extension function copies them into a FlyerProduct.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct

data class ShoppingListItemProductDo(
    val id: String = "",
    val productId: String = "",
    val bannerTag: String? = null,
    val storeName: String? = null,
    val currentPrice: String? = null,
    val description: String? = null,
    val name: String? = null,
    val postPriceText: String? = null,
    val prePriceText: String? = null,
    val saleStory: String? = null,
    val sku: String? = null,
    val validFrom: String? = null,
    val validTo: String? = null,
    val xlargeImageUrl: String? = null
) {
    companion object ShoppingListItemProductCompanion {
        /**
         * The id comes from the caller's itemId, not from this product's id or productId: "42"
         * becomes 42, while null or non-numeric text such as "abc" becomes 0. A null name,
         * validFrom or validTo becomes an empty string, category is always empty, width, height,
         * left and top are 0, and rect is null.
         */
        fun ShoppingListItemProductDo.toFlyerProduct(itemId: String?) =
                FlyerProduct(id = itemId?.toIntOrNull() ?: 0,
                        name = name ?: "",
                        saleStory = saleStory,
                        description = description,
                        category = "",
                        xLargeImageUrl = xlargeImageUrl,
                        prePriceText = prePriceText,
                        currentPrice = currentPrice,
                        postPriceText = postPriceText,
                        validFrom = validFrom ?: "",
                        validTo = validTo ?: "",
                        sku = sku,
                        width = 0.0f,
                        height = 0.0f,
                        left = 0.0f,
                        top = 0.0f,
                        rect = null)
    }
}
