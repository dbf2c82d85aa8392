/*
 * Builds a new free-text shopping-list item in memory. Its name is the given text, its id is a
 * random UUID and it is marked SyncStatus.NEW; every other field keeps the DTO's default.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import app.shoppinglist.ShoppingListItemDto
import app.content.ContentKind
import app.content.SyncStatus
import java.util.UUID

class CreateTextItemUseCase : UseCase<TextItemParams, ShoppingListItemDto> {
    override fun execute(parameters: TextItemParams): ShoppingListItemDto {
        return ShoppingListItemDto(
            id = UUID.randomUUID().toString(),
            type = ContentKind.TEXT.name,
            name = parameters.text,
            syncState = SyncStatus.NEW
        )
    }


}
