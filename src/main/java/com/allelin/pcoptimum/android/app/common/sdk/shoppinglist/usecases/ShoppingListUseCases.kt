/*
 * Bundles ten shopping-list use cases into one value, so a consumer can take a single dependency
 * instead of ten separate ones.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

/**
 * The class holds references only and adds no logic. The data class gives equality and copy over
 * the held instances.
 */
data class ShoppingListUseCases(
    val getShoppingListUseCase: ObserveShoppingListItemsUseCase,
    val createShoppingListItemDtoFromTextUseCase: CreateTextItemUseCase,
    val createShoppingListItemDtoFromOfferUseCase: CreateOfferItemUseCase,
    val createShoppingListItemDtoFromFlyersUseCase: CreateShoppingListItemDtoFromFlyersUseCase,
    val addOfferToShoppingListUseCase: AddOfferToShoppingListUseCase,
    val saveShoppingListItemUseCase: UpdateShoppingListItemsUseCase,
    val deleteItemFromShoppingListUseCase: GetShoppingListItemsUseCase,
    val deleteMultipleItemsUseCase: GetShoppingListItemsByIdsUseCase,
    val deleteAllFromShoppingListUseCase: GetShoppingListUseCase,
    val deleteItemByItemDetailIdUseCase: GetShoppingListByIdUseCase
)
