package contract

import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct

/**
 * Actions of the flyer product screen: the product shown, adding it to or removing it from the
 * shopping list, and whether the cached list already holds it.
 */
sealed class FlyerProductAction {
    data class OnProductClicked(val product: FlyerProduct) : FlyerProductAction()
    data class OnAddToShoppingListClicked(
        val product: FlyerProduct,
        val storeBanner: String?,
        val storeName: String?,
        val priceText: String
    ) : FlyerProductAction()
    data class OnRemoveFromShoppingListClicked(val product: FlyerProduct) : FlyerProductAction()
    data class AddedToShoppingListLoaded(val addedToShoppingList: Boolean) : FlyerProductAction()
}

sealed class FlyerProductEffect {
    object AddToShoppingListFailed : FlyerProductEffect()
}

data class ProductDetails(
    val product: FlyerProduct,
    val addedToShoppingList: Boolean = false
)

/**
 * details is null until a product is shown.
 */
data class FlyerProductState(
    val details: ProductDetails? = null
)
