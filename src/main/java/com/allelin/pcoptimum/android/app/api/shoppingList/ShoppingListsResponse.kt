/*
 * Gson result of the lists call, split into member and household string lists; an absent key
 * leaves null.
 */
package com.allelin.pcoptimum.android.app.api.shoppingList

import com.google.gson.annotations.SerializedName

data class ShoppingListsResponse(
    @SerializedName("memberShoppingLists") val memberShoppingLists: List<String>? = null,
    @SerializedName("householdShoppingLists") val householdShoppingLists: List<String>? = null
)
