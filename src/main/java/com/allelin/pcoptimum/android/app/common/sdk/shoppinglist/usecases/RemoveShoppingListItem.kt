package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

/**
 * Parameters of GetShoppingListByIdUseCase: the item to delete, by the id of its details record
 * (an offer's campaign reference id or a flyer product's id).
 */
data class RemoveShoppingListItem(val detailsId: String)
