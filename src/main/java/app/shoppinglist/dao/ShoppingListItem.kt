/*
 * Describes one shopping-list entry as a Realm object that may point to a ShoppingListItemDetails
 * record, which in turn holds a product and an offer. Fields are public vars with read accessors;
 * createItem builds a modified copy, and updateSyncState is the only setter method. Equality and
 * hashing use the synced fields and leave out syncState and lastModifiedDate, so an item that
 * differs only in those still counts as the same item.
 */
package app.shoppinglist.dao

import app.content.ContentKind
import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor Realm needs;
 * type holds an enum name as a String, TEXT unless given.
 */
open class ShoppingListItem(var id: String = "",
                            var type: String = ContentKind.TEXT.name, var name: String = "",
                            var isChecked: Boolean = false, var description: String? = null,
                            var itemDetailsId: String? = null,
                            var detailsDao: ShoppingListItemDetails? = null,
                            var lastModifiedDate: String? = null,
                            var orderId: Int? = null,
                            var syncState: String? = null) : RealmObject() {


    fun readSyncState() = syncState

    fun readItemDetailsId() = itemDetailsId

    fun readId() = id

    fun readLastModifiedDate() = lastModifiedDate

    fun readName() = name

    fun readType() = type

    fun readChecked() = isChecked

    fun updateSyncState(newSyncState: String?) {
        syncState = newSyncState
    }

    fun readDetailsDao() = detailsDao
    fun readDescription() = description
    fun readOrderId() = orderId

    /**
     * Each argument defaults to this item's value, so createItem(name = "Milk") copies everything
     * else; the copy gets the same detailsDao reference, not a new details object.
     */
    fun createItem(id: String = this.id,
                   type: String = this.type,
                   name: String = this.name,
                   isChecked: Boolean = this.isChecked,
                   description: String? = this.description,
                   itemDetailsId: String? = this.itemDetailsId,
                   detailsDao: ShoppingListItemDetails? = this.detailsDao,
                   lastModifiedDate: String? = this.lastModifiedDate,
                   orderId: Int? = this.orderId,
                   syncState: String? = this.syncState) = ShoppingListItem(id,
                                                                           type,
                                                                           name,
                                                                           isChecked,
                                                                           description,
                                                                           itemDetailsId,
                                                                           detailsDao,
                                                                           lastModifiedDate,
                                                                           orderId,
                                                                           syncState)

    // NOTE!!! NOT SYNCED DATA, THUS NOT INCLUDED: syncState, lastModifiedDate

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShoppingListItem

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (isChecked != other.isChecked) return false
        if (description != other.description) return false
        if (itemDetailsId != other.itemDetailsId) return false
        // detailsDao compares through ShoppingListItemDetails.equals, so two items with separate
        // but field-equal details objects are equal.
        if (detailsDao != other.detailsDao) return false
        if (orderId != other.orderId) return false

        return true
    }

    /**
     * Hashes exactly the eight fields equals checks, in the same order, so equal items hash alike;
     * a field added to one of the two methods needs adding to the other too.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (itemDetailsId?.hashCode() ?: 0)
        result = 31 * result + (detailsDao?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShoppingListItem(id='$id', name='$name, type=$type, syncState=$syncState, details=$detailsDao')"
    }
}
