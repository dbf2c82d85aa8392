/*
 * Holds the input CreateOfferVoUseCase needs to build an OfferVo.
 * CreateFeaturedMarketingCampaignVoUseCase fills it field by field from its own parameters, which
 * carry the same three values.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener

data class CreateOfferVoParameters(
    val pcoOffer: OfferDo,
    val shoppingListItems: List<ShoppingListItemDo>,
    val actionListener: OfferActionListener?,
)
