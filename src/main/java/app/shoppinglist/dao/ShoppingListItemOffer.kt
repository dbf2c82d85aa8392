/*
 * Records the offer tied to a shopping-list item as a Realm object, with read accessors and
 * field-wise equality over all four fields.
 */
package app.shoppinglist.dao

import io.realm.RealmObject

open class ShoppingListItemOffer(var id: String = "",
                                 var offerId: String = "",
                                 var offerStatus: String? = null,
                                 var campaignId: String? = null) : RealmObject() {

    fun readCampaignId() = campaignId
    fun readId() = id
    fun readOfferId() = offerId
    fun readOfferStatus() = offerStatus

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShoppingListItemOffer

        if (id != other.id) return false
        if (offerStatus != other.offerStatus) return false
        if (campaignId != other.campaignId) return false
        if (offerId != other.offerId) return false

        return true
    }

    /**
     * Mixes the fields in a different order than the constructor but covers the same set equals
     * checks; offerId is non-null so it hashes directly, while the nullable ones fall back to 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (offerStatus?.hashCode() ?: 0)
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        result = 31 * result + offerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShoppingListItemOffer(id='$id', offerStatus=$offerStatus, campaignId=$campaignId, offerId=$offerId)"
    }
}
