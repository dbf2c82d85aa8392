/*
 * Stores the shopping list as one Realm object under a fixed default id, with cache properties
 * exposed through StorageProvider.getStorage; the init block makes those properties non-null
 * whenever this constructor runs.
 */
package app.shoppinglist.dao

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ShoppingListContainer(@PrimaryKey var id: String = "SHOPPING_LIST_CONTAINER_ID",
                                 var shoppingList: RealmList<ShoppingListItem> = RealmList<ShoppingListItem>(),
                                 var cacheProperties: CacheProperties? = null) : RealmObject(), StorageProvider {

    final override fun getStorage(): CacheProperties? = cacheProperties

    // If none were passed in, the container starts with fresh cache properties
    init {
        if (cacheProperties == null) cacheProperties = CacheProperties()
    }

    companion object;

    /**
     * Returns the held RealmList itself, so changes made through it change this container's list.
     */
    fun readShoppingList() = shoppingList
}
