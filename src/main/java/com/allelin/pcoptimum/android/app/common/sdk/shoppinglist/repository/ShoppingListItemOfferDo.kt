package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import com.allelin.pcoptimum.android.app.common.sdk.offer.Offer3
import java.util.Locale

data class ShoppingListItemOfferDo(
        val id: String = "",
        val offerId: String = "",
        val offerStatus: String? = null,
        val campaignId: String? = null
) {
    companion object ShoppingListItemOfferCompanion {
        /**
         * An unknown or missing offerStatus yields null rather than throwing.
         */
        fun ShoppingListItemOfferDo.toOfferStatus(): Offer3.Status? {
            return runCatching {
                offerStatus?.let {
                    Offer3.Status.valueOf(it.toUpperCase(Locale.getDefault()))
                }
            }.getOrNull()
        }
    }
}
