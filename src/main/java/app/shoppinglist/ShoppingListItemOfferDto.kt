package app.shoppinglist

import com.google.gson.annotations.SerializedName

data class ShoppingListItemOfferDto(
    @Transient val id: String? = null, // Not serialized; the serialized "id" holds the offer id
    @SerializedName("id") val offerId: String = "",
    @SerializedName("offerStatus") val offerStatus: String? = null,
    @SerializedName("campaignId") val campaignId: String? = null,
)
