/*
 * Gson maps one shopping list's JSON onto these fields. Every field is nullable and defaults to
 * null, so a missing key stays null. Items are keyed by string in a map.
 */
package com.allelin.pcoptimum.android.app.api.shoppingList

import app.shoppinglist.ShoppingListItemDto
import com.google.gson.annotations.SerializedName

data class ShoppingListResponseDto(
    @SerializedName("createDate") val createDate: String? = null,
    @SerializedName("modifiedDate") val modifiedDate: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("items") val items: Map<String, ShoppingListItemDto>? = null
)
