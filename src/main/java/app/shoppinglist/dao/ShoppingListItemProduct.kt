/*
 * Stores the product shown for a shopping-list item as a Realm object whose prices, dates and
 * texts are all kept as strings. Read accessors return each field; equality goes through toString,
 * and hashCode hashes the same thirteen fields that toString prints, leaving productId out of
 * both.
 */
package app.shoppinglist.dao

import io.realm.RealmObject

open class ShoppingListItemProduct(var id: String = "",
                                   var productId: String = "",
                                   var bannerTag: String? = null,
                                   var storeName: String? = null,
                                   var currentPrice: String? = null, var description: String? = null,
                                   var name: String? = null, var postPriceText: String? = null,
                                   var prePriceText: String? = null, var saleStory: String? = null,
                                   var sku: String? = null, var validFrom: String? = null,
                                   var validTo: String? = null, var xlargeImageUrl: String? = null) :
        RealmObject() {

    fun readId() = id
    fun readName() = name
    fun readPostPriceText() = postPriceText
    fun readPrePriceText() = prePriceText
    fun readProductId() = productId
    fun readSaleStory() = saleStory
    fun readSku() = sku
    fun readStoreName() = storeName
    fun readValidFrom() = validFrom
    fun readValidTo() = validTo
    fun readXlargeImageUrl() = xlargeImageUrl
    fun readBannerTag() = bannerTag
    fun readCurrentPrice() = currentPrice
    fun readDescription() = description

    companion object;

    // Equality goes by the string form, which leaves out productId
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShoppingListItemProduct

        // Nulls print as the text null, so a field left null and one holding that text make equal
        // products; for example sku = null and sku = "null" give the same string.
        if (this.toString() != other.toString()) return false

        return true
    }

    /**
     * Products that are equal by string form share all these field values, so they hash alike;
     * products differing only in productId get the same hash, which matches their equality.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (bannerTag?.hashCode() ?: 0)
        result = 31 * result + (storeName?.hashCode() ?: 0)
        result = 31 * result + (currentPrice?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (postPriceText?.hashCode() ?: 0)
        result = 31 * result + (prePriceText?.hashCode() ?: 0)
        result = 31 * result + (saleStory?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (validFrom?.hashCode() ?: 0)
        result = 31 * result + (validTo?.hashCode() ?: 0)
        result = 31 * result + (xlargeImageUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Whatever this prints decides equality: a field added to hashCode must also appear here, or
     * equal products could hash differently.
     */
    override fun toString(): String {
        return "ShoppingListItemProduct(id='$id', bannerTag=$bannerTag, currentPrice=$currentPrice, " +
                "postPriceText=$postPriceText, prePriceText=$prePriceText, saleStory=$saleStory" +
                ", sku=$sku, validFrom=$validFrom, validTo=$validTo" +
                ", xlargeImageUrl=$xlargeImageUrl" + ", name=$name, storeName=$storeName, description=$description" + ")"
    }
}
