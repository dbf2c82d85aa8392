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
    UseCase<CreateShoppingListItemDtoFromOfferUseCaseParams, ShoppingListItemDto> {
    /**
     * Each of the item, details and offer records gets its own fresh random UUID, so no two share
     * an id.
     */
    override fun execute(parameters: CreateShoppingListItemDtoFromOfferUseCaseParams): ShoppingListItemDto {
        return ShoppingListItemDto(
            id = UUID.randomUUID().toString(),
            contentKind = ContentKind.OFFER.name,
            title = parameters.offer.content.offerText.orEmpty(),
            checked = false,
            description = parameters.offerDescription,
            offerId = parameters.offer.campaignReferenceId,
            details = ShoppingListItemDetailsDto(
                id = UUID.randomUUID().toString(),
                imageUrl = parameters.offer.imageUrl,
                start = StringUtils.formatApiDate(parameters.offer.startDate),
                end = StringUtils.formatApiDate(parameters.offer.endDate),
                product = null,
                offer = ShoppingListItemOfferDto(
                    id = UUID.randomUUID().toString(),
                    offerId = parameters.offer.offerId,
                    status = parameters.offer.status.name,
                    campaignReferenceId = parameters.offer.campaignReferenceId,
                )
            ),
            syncState = SyncStatus.NEW
        )
    }

}
