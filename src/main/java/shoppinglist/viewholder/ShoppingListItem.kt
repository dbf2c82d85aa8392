/*
 * Models each shopping list row as one case of a sealed hierarchy and maps every case to one of
 * the adapter's view types. Rows that carry data are data classes and compare by their fields. The
 * fixed rows are singleton objects, so every instance of one kind is the same value.
 */
package shoppinglist.viewholder

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListAdapter

/**
 * POJO classes to define items in the shopping list.
 */
sealed class ShoppingListItem {
    /**
     * The when has no else branch, so adding a subclass will not compile until it is given a view
     * type here.
     */
    fun getViewType(): ShoppingListAdapter.ViewType = when (this) {
        is ListItem -> ShoppingListAdapter.ViewType.ITEM_LIST
        is HeaderFlyerStore -> ShoppingListAdapter.ViewType.HEADER_FLYER_STORE
        is HeaderItems -> ShoppingListAdapter.ViewType.HEADER_ITEMS
        is HeaderFlyer -> ShoppingListAdapter.ViewType.HEADER_FLYER
        is HeaderChecked -> ShoppingListAdapter.ViewType.HEADER_CHECKED
        is EmptyItemsOffers -> ShoppingListAdapter.ViewType.EMPTY_ITEMS_OFFERS
        is EmptyFlyers -> ShoppingListAdapter.ViewType.EMPTY_FLYERS
    }

    // An item in the shopping list.
    data class ListItem(
        val item: ShoppingListItemDo,
        val lookAheadListItems: List<String>
    ) : ShoppingListItem()

    /**
     * bannerType is matched against Store.Banner.type, and storeName becomes the icon's content
     * description in HeaderFlyerStoreViewHolder.
     */
    data class HeaderFlyerStore(
        val bannerType: String,
        val storeName: String
    ) : ShoppingListItem()

    object HeaderItems : ShoppingListItem()

    object HeaderFlyer : ShoppingListItem()

    object HeaderChecked : ShoppingListItem()

    object EmptyItemsOffers : ShoppingListItem()
    object EmptyFlyers : ShoppingListItem()
}
