/*
 * Shows a flyer header row with the store's banner icon. bind casts the item to HeaderFlyerStore
 * and finds the first Store.Banner whose type equals the item's bannerType. It then puts that
 * banner's icon into storeImage.
 */
package shoppinglist.viewholder

import android.view.View

import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListClickEvent
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListDragEvent
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store

import app.databinding.ShoppingListHeaderFlyerStoreBinding

/**
 * Used when Shopping List has a Flyer Store Header.
 */
class HeaderFlyerStoreViewHolder(
    itemView: View,
    val binding: ShoppingListHeaderFlyerStoreBinding
) : ShoppingListViewHolder(itemView) {
    override fun bind(
        item: ShoppingListItem,
        onShoppingListItemClicked: (shoppingListClickEvent: ShoppingListClickEvent) -> Unit,
        onShoppingListItemDragged: (shoppingListDragEvent: ShoppingListDragEvent) -> Unit
    ) {
        (item as ShoppingListItem.HeaderFlyerStore).let { storeItem ->
            val storeBanner = Store.Banner.values().find { it.type == storeItem.bannerType }
            // If no banner matches or getIcon returns null, the image and its content description
            // are left untouched.
            storeBanner?.getIcon(itemView.context)?.let { icon ->
                binding.storeImage.setImageDrawable(icon)
                binding.storeImage.contentDescription = storeItem.storeName
            }
        }
    }
}
