/*
 * Holds the extra data behind a shopping-list item: an image, a validity window kept as strings,
 * and optional product and offer records. Equality and hashing cover all six fields and defer to
 * the product and offer classes' own equals and hashCode.
 */
package app.shoppinglist.dao

import io.realm.RealmObject

open class ShoppingListItemDetails(var id: String = "",
                                   var imageUrl: String? = null,
                                   var validFrom: String? = null,
                                   var validTo: String? = null,
                                   var productDao: ShoppingListItemProduct? = null,
                                   var offerDao: ShoppingListItemOffer? = null) : RealmObject() {

    fun readProduct() = productDao

    fun readValidFrom() = validFrom

    fun readValidTo() = validTo

    fun readId() = id

    fun readImageUrl() = imageUrl

    fun readOffer() = offerDao

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShoppingListItemDetails

        if (id != other.id) return false
        if (imageUrl != other.imageUrl) return false
        if (validFrom != other.validFrom) return false
        if (validTo != other.validTo) return false
        // ShoppingListItemProduct compares by its string form, so details holding products that
        // differ only in productId are still equal.
        if (productDao != other.productDao) return false
        if (offerDao != other.offerDao) return false

        return true
    }

    /**
     * Null fields add 0; for example, details with only id set hash to id.hashCode() multiplied by
     * 31 five times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (validFrom?.hashCode() ?: 0)
        result = 31 * result + (validTo?.hashCode() ?: 0)
        result = 31 * result + (productDao?.hashCode() ?: 0)
        result = 31 * result + (offerDao?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShoppingListItemDetails(id='$id', imageUrl=$imageUrl, validFrom=$validFrom, validTo=$validTo, product=$productDao, offer=$offerDao)"
    }

    companion object;
}
