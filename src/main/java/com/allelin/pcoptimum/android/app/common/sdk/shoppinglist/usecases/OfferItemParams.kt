/*
 * Holds an offer and its optional description for a shopping list item.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo

data class OfferItemParams(val offer: OfferDo, val offerDescription: String?)
