/*
 * Groups the flyer product, SFML storefront and shopping list use cases into one value.
 */
package app.flyer2

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases

data class FlyersDisplayUseCases(
    val flyerProductsUseCase: GetFlyerProductUseCase,
    val sfmlStoreFrontUseCase: GetSfmlStoreFrontUseCase,
    val shoppingListUseCase: ShoppingListUseCases
)
