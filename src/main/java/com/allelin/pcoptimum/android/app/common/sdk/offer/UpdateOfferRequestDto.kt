/*
 * Gson request body that carries a single offer status string, plus a nested enum of status
 * actions.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

data class UpdateOfferRequestDto(
    @SerializedName("status")
    val status: String
) {
    /**
     * The status field is a plain String, not this enum type.
     */
    enum class OfferStatusAction {
        OFFER_CLICKED,
        DEFERRED,
        CANCELLED,
        SHOPPING_LIST_ADDED,
        SHOPPING_LIST_REMOVED,
        LINK_CLICKED,
        ENRICHED_CONTENT_CLICKED
    }
}
