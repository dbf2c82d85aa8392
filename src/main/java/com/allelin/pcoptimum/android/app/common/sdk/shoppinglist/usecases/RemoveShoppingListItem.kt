package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

/**
 * Removes the list items whose item details id (offer campaign reference or flyer product id) is
 * [detailsId].
 */
data class RemoveShoppingListItem(val detailsId: String)
