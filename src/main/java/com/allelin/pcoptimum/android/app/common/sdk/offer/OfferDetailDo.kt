/*
 * Holds an offer's detail flags and copy text as an immutable value, with equality, hashing and a
 * string form written out by hand over the same nine properties. Two instances are equal only when
 * every property matches, and hashCode folds those same properties, so equal instances always hash
 * alike.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

class OfferDetailDo
constructor(
    val allowDefer: Boolean,
    val allowReject: Boolean,
    val allowAddToShoppingList: Boolean,
    val offerExplanation: OfferExplanationDo?,
    val discoveryOfferCopy: String?,
    val legalText: String?,
    val productTextLong: String?,
    val shoppableUrl: String?,
    val shoppableCta: String?
) {
    // Returns true at once for the same instance. Otherwise it compares properties in declaration
    // order and stops at the first difference. Nullable fields compare with ==, so two nulls count
    // as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OfferDetailDo) return false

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
        // Booleans become 1 or 0. Each step multiplies the running result by 31 and adds the next
        // property's hash, with null adding 0. For example, allowDefer true, allowReject false and
        // allowAddToShoppingList true give 1, then 31, then 962 before the text fields are folded
        // in.
        var result = if (allowDefer) 1 else 0
        result = 31 * result + (if (allowReject) 1 else 0)
        result = 31 * result + (if (allowAddToShoppingList) 1 else 0)
        result = 31 * result + (offerExplanation?.hashCode() ?: 0)
        result = 31 * result + (discoveryOfferCopy?.hashCode() ?: 0)
        result = 31 * result + (legalText?.hashCode() ?: 0)
        result = 31 * result + (productTextLong?.hashCode() ?: 0)
        result = 31 * result + (shoppableUrl?.hashCode() ?: 0)
        result = 31 * result + (shoppableCta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null properties appear as the text null in the output.
        return "OfferDetailDo(allowDefer=$allowDefer, allowReject=$allowReject, allowAddToShoppingList=$allowAddToShoppingList" +
            ", offerExplanation=$offerExplanation, discoveryOfferCopy=$discoveryOfferCopy, legalText=$legalText" +
            ", productTextLong=$productTextLong, shoppableUrl=$shoppableUrl, shoppableCta=$shoppableCta" +
            ")"
    }
}
