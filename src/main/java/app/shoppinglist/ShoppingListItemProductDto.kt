/*
 * Gson model of one product on a shopping list; every field is optional except the product id,
 * which defaults to an empty string.
 */
package app.shoppinglist

import com.google.gson.annotations.SerializedName

data class ShoppingListItemProductDto(
    @Transient val id: String? = null,
    @SerializedName("id") val productId: String = "",
    @SerializedName("bannerTag") val bannerTag: String? = null,
    @SerializedName("storeName") val storeName: String? = null,
    @SerializedName("currentPrice") val currentPrice: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("postPriceText") val postPriceText: String? = null,
    @SerializedName("prePriceText") val prePriceText: String? = null,
    @SerializedName("saleStory") val saleStory: String? = null,
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("validFrom") val validFrom: String? = null,
    @SerializedName("validTo") val validTo: String? = null,
    @SerializedName("xlargeImageUrl") val xlargeImageUrl: String? = null,
)
