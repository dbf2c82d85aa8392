package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

/**
 * Adds the offer with [campaignReferenceId] to the list.
 */
data class AddShoppingListItem(val campaignReferenceId: String)
