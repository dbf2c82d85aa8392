/*
 * Gson-mapped details for a shopping list item: an image, a validity window as raw strings, and
 * optional product and offer data, with an empty id and nulls as defaults.
 */
package app.shoppinglist

import com.google.gson.annotations.SerializedName

data class ShoppingListItemDetailsDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("validFrom") val validFrom: String? = null,
    @SerializedName("validTo") val validTo: String? = null,
    @SerializedName("product") val product: ShoppingListItemProductDto? = null,
    @SerializedName("offer") val offer: ShoppingListItemOfferDto? = null,
)
