package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import com.allelin.pcoptimum.android.app.common.sdk.offer.Offer

/**
 * The offer to add as a list item. The description may be null.
 */
data class CreateShoppingListItemDtoFromOfferUseCaseParams(val offer: Offer, val offerDescription: String?)
