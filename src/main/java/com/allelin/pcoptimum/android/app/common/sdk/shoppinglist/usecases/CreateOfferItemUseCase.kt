/*
 * Builds a new, unchecked shopping-list item of offer kind from the offer in OfferItemParams, with
 * a details record and an offer record nested inside it. The offer's campaignReferenceId fills
 * both the item's itemDetailsId and the nested campaignId. Start and end dates pass through
 * StringUtils.formatApiDate. Nothing is saved here, and the item is marked SyncStatus.NEW.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import app.shoppinglist.ShoppingListItemDetailsDto
import app.shoppinglist.ShoppingListItemDto
import app.shoppinglist.ShoppingListItemOfferDto
import app.content.ContentKind
import app.content.SyncStatus
import app.util2.StringUtils
import java.util.UUID

class CreateOfferItemUseCase :
    UseCase<OfferItemParams, ShoppingListItemDto> {
    override fun execute(parameters: OfferItemParams): ShoppingListItemDto {
        // Each of the three records gets its own random UUID, so two calls with the same offer
        // give two distinct items. The product stays null because this item stands for an offer.
        return ShoppingListItemDto(
            id = UUID.randomUUID().toString(),
            type = ContentKind.OFFER.name,
            name = parameters.offer.offerText.productText.orEmpty(),
            isChecked = false,
            description = parameters.offerDescription,
            itemDetailsId = parameters.offer.campaignReferenceId,
            details = ShoppingListItemDetailsDto(
                id = UUID.randomUUID().toString(),
                imageUrl = parameters.offer.imageUrl,
                validFrom = StringUtils.formatApiDate(parameters.offer.startDate),
                validTo = StringUtils.formatApiDate(parameters.offer.endDate),
                product = null,
                offer = ShoppingListItemOfferDto(
                    id = UUID.randomUUID().toString(),
                    offerId = parameters.offer.offerId,
                    offerStatus = parameters.offer.status.name,
                    campaignId = parameters.offer.campaignReferenceId,
                )
            ),
            syncState = SyncStatus.NEW
        )
    }

}
