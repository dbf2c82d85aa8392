/*
 * Gson request body for the shopping-list update call, serialized under the shoppingListItems key.
 */
package com.allelin.pcoptimum.android.app.api.shoppingList

import app.shoppinglist.ShoppingListItemDto
import com.google.gson.annotations.SerializedName

data class ShoppingListUpdateRequest(
    @SerializedName("shoppingListItems") val shoppingListItems: List<ShoppingListItemDto>
)
