/*
 * Stores a shopping list item's offer reference and maps its raw status string to OfferDo.Status.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import java.util.Locale

data class ShoppingListItemOfferDo(
        val id: String = "",
        val offerId: String = "",
        val offerStatus: String? = null,
        val campaignId: String? = null
) {
    companion object ShoppingListItemOfferCompanion {
        fun ShoppingListItemOfferDo.toOfferStatus(): OfferDo.Status? {
            return runCatching {
                // Case is ignored through Locale.ROOT uppercasing. A null status, or a name with
                // no matching constant, yields null instead of an exception.
                offerStatus?.let {
                    OfferDo.Status.valueOf(it.uppercase(Locale.ROOT))
                }
            }.getOrNull()
        }
    }
}
