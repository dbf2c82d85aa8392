/*
 * Describes the offer detail payload as Gson reads it from JSON, carrying the same nine properties
 * as the domain value. It adds hand-written equality, hashing and string form over all of them.
 * Unlike the domain value, legalText and productTextLong are declared non-null here.
 * offerExplanation holds the transfer form of the explanation rather than the domain form.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key Gson uses for that property. Every key here is spelled
 * the same as its property.
 */
class OfferDetailDto(
    @SerializedName("allowDefer")
    val allowDefer: Boolean,

    @SerializedName("allowReject")
    val allowReject: Boolean,

    @SerializedName("allowAddToShoppingList")
    val allowAddToShoppingList: Boolean,

    @SerializedName("offerExplanation")
    val offerExplanation: OfferExplanationDto?,

    @SerializedName("discoveryOfferCopy")
    val discoveryOfferCopy: String?,

    @SerializedName("legalText")
    val legalText: String,

    @SerializedName("productTextLong")
    val productTextLong: String,

    @SerializedName("shoppableUrl")
    val shoppableUrl: String?,

    @SerializedName("shoppableCta")
    val shoppableCta: String?
) {
    /**
     * Compares properties in declaration order and returns false at the first mismatch. The
     * offerExplanation check depends on OfferExplanationDto's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OfferDetailDto) return false

        if (allowDefer != other.allowDefer) return false
        if (allowReject != other.allowReject) return false
        if (allowAddToShoppingList != other.allowAddToShoppingList) return false
        if (offerExplanation != other.offerExplanation) return false
        if (discoveryOfferCopy != other.discoveryOfferCopy) return false
        if (legalText != other.legalText) return false
        if (productTextLong != other.productTextLong) return false
        if (shoppableUrl != other.shoppableUrl) return false
        if (shoppableCta != other.shoppableCta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (allowDefer) 1 else 0
        result = 31 * result + (if (allowReject) 1 else 0)
        result = 31 * result + (if (allowAddToShoppingList) 1 else 0)
        result = 31 * result + (offerExplanation?.hashCode() ?: 0)
        result = 31 * result + (discoveryOfferCopy?.hashCode() ?: 0)
        // legalText and productTextLong have non-null types, so their hashes are taken directly.
        // The null-to-0 fallback is needed only for the nullable fields around them.
        result = 31 * result + legalText.hashCode()
        result = 31 * result + productTextLong.hashCode()
        result = 31 * result + (shoppableUrl?.hashCode() ?: 0)
        result = 31 * result + (shoppableCta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfferDetailDto(allowDefer=$allowDefer, allowReject=$allowReject, allowAddToShoppingList=$allowAddToShoppingList" +
            ", offerExplanation=$offerExplanation, discoveryOfferCopy=$discoveryOfferCopy, legalText=$legalText" +
            ", productTextLong=$productTextLong, shoppableUrl=$shoppableUrl, shoppableCta=$shoppableCta" +
            ")"
    }
}
