/*
 * Builds a new, unchecked, unsynced flyer-type shopping list item from a flyer product plus price
 * text and store details. execute fills the top-level item and hands off to buildItemDetails for
 * the nested details and product records. Each of the three records gets its own random UUID, so
 * repeated calls for the same product yield distinct items. Validity dates are parsed and
 * reformatted once, then shared by the details and product records.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import app.content.ContentKind
import app.content.SyncStatus
import app.shoppinglist.ShoppingListItemDetailsDto
import app.shoppinglist.ShoppingListItemDto
import app.shoppinglist.ShoppingListItemProductDto
import app.util2.StringUtils
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.model.stores.FenrolorHelper
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct
import java.util.UUID

/**
 * Use case to create [app.shoppinglist.ShoppingListItemDto] from a flyer
 */
class CreateShoppingListItemDtoFromFlyersUseCase : UseCase<FlyerItemParams, ShoppingListItemDto> {

    override fun execute(parameters: FlyerItemParams): ShoppingListItemDto {
        return ShoppingListItemDto(
            id = UUID.randomUUID().toString(),
            type = ContentKind.FLYER.name,
            name = parameters.product.name,
            isChecked = false,
            description = parameters.priceText.toString(),
            itemDetailsId = parameters.product.id.toString(),
            details = buildItemDetails(
                parameters.product,
                parameters.storeBanner,
                parameters.storeName
            ),
            syncState = SyncStatus.NEW
        )
    }

    private fun buildItemDetails(
        product: FlyerProduct,
        storeBanner: String?,
        storeName: String?
    ): ShoppingListItemDetailsDto {
        // When parseDate returns null the date stays null in the details record, while the product
        // record gets an empty string through orEmpty.
        val validFrom = FenrolorHelper.parseDate(product.validFrom)?.let {
            StringUtils.formatApiDate(it)
        }
        val validTo = FenrolorHelper.parseDate(product.validTo)?.let {
            StringUtils.formatApiDate(it)
        }
        return ShoppingListItemDetailsDto(
            id = UUID.randomUUID().toString(),
            imageUrl = product.xLargeImageUrl,
            validFrom = validFrom,
            validTo = validTo,
            product = ShoppingListItemProductDto(
                id = UUID.randomUUID().toString(),
                productId = product.id.toString(),
                bannerTag = storeBanner,
                storeName = storeName,
                currentPrice = product.currentPrice,
                description = product.description,
                name = product.name,
                postPriceText = product.postPriceText,
                prePriceText = product.prePriceText,
                saleStory = product.saleStory,
                sku = product.sku,
                validFrom = validFrom.orEmpty(),
                validTo = validTo.orEmpty(),
                xlargeImageUrl = product.xLargeImageUrl
            )
        )
    }
}
