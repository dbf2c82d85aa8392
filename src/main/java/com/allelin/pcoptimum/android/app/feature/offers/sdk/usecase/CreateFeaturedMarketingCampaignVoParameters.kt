/*
 * Holds the input for CreateFeaturedMarketingCampaignVoUseCase: the offer, the shopping list items
 * and an optional listener, which that use case forwards unchanged into CreateOfferVoParameters.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener

data class CreateFeaturedMarketingCampaignVoParameters(
    val pcoOffer: OfferDo,
    val shoppingListItems: List<ShoppingListItemDo>,
    val actionListener: OfferActionListener?
)
