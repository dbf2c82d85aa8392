package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

/**
 * Parameters of AddOfferToShoppingListUseCase: the offer to add, by its campaign reference id.
 */
data class AddShoppingListItem(val campaignReferenceId: String)
