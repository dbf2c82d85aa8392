/*
 * Holds one offer as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName. equals, hashCode and toString work by value over all 25 properties. lateinit
 * properties must be filled before any read. Nullable ones stay null when their key is absent, and
 * limit and isHero fall back to 0 and false. Nested types such as OfferReward, OfferDetailDto and
 * child OfferDto lists are compared and hashed through their own equals and hashCode.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this through the implicit no-argument constructor and then sets fields. If a
 * lateinit key is missing or null in the JSON, that property stays unset. Reading it, including
 * from equals, hashCode or toString, then throws UninitializedPropertyAccessException.
 */
class OfferDto {
    @SerializedName("campaignReferenceId")
    lateinit var campaignReferenceId: String

    @SerializedName("id")
    lateinit var id: String

    @SerializedName("reward")
    lateinit var reward: OfferReward

    @SerializedName("offerText")
    lateinit var offerText: OfferTextDto

    @SerializedName("redeemedText")
    var redeemedText: OfferRedeemedTextDto? = null

    @SerializedName("expiredText")
    lateinit var expiredText: String

    @SerializedName("bannerExclusiveTag")
    var bannerExclusiveTag: String? = null

    @SerializedName("startDate")
    lateinit var startDate: String

    @SerializedName("endDate")
    lateinit var endDate: String

    @SerializedName("progress")
    var progress: OfferProgressDto? = null

    /**
     * Stays 0 when the key is absent, so a missing limit and an explicit 0 cannot be told apart.
     */
    @SerializedName("limit")
    var limit: Int = 0

    @SerializedName("status")
    lateinit var status: String

    @SerializedName("templateNumber")
    lateinit var templateNumber: String

    @SerializedName("details")
    lateinit var details: OfferDetailDto

    @SerializedName("offerSubcopy")
    var offerSubcopy: OfferSubcopyDto? = null

    @SerializedName("isHero")
    var isHero: Boolean = false

    @SerializedName("imageUrl")
    lateinit var imageUrl: String

    @SerializedName("type")
    lateinit var type: String

    @SerializedName("offerFeedSection")
    lateinit var offerFeedSection: String

    @SerializedName("templateType")
    lateinit var templateType: String

    @SerializedName("tags")
    lateinit var tags: List<String>

    @SerializedName("enrichedContent")
    var enrichedContent: OfferEnrichedContentDto? = null

    /**
     * This nullable Boolean keeps three states: true, false, or null when the key is absent.
     */
    @SerializedName("isEarnable")
    var isEarnable: Boolean? = null

    @SerializedName("unearnableText")
    var unearnableText: OfferUnearnableTextDto? = null

    /**
     * Child offers use this same type, so equals and hashCode recurse into each child through List
     * equality.
     */
    @SerializedName("childOffers")
    var childOffers: List<OfferDto>? = null

    /**
     * Compares the same properties that hashCode folds, so equal objects always hash the same. A
     * property added to the class must be added here, in hashCode and in toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferDto) return false

        if (campaignReferenceId != other.campaignReferenceId) return false
        if (id != other.id) return false
        if (reward != other.reward) return false
        if (offerText != other.offerText) return false
        if (redeemedText != other.redeemedText) return false
        if (expiredText != other.expiredText) return false
        if (bannerExclusiveTag != other.bannerExclusiveTag) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (progress != other.progress) return false
        if (limit != other.limit) return false
        if (status != other.status) return false
        if (templateNumber != other.templateNumber) return false
        if (details != other.details) return false
        if (offerSubcopy != other.offerSubcopy) return false
        if (isHero != other.isHero) return false
        if (imageUrl != other.imageUrl) return false
        if (type != other.type) return false
        if (offerFeedSection != other.offerFeedSection) return false
        if (templateType != other.templateType) return false
        if (tags != other.tags) return false
        if (enrichedContent != other.enrichedContent) return false
        if (isEarnable != other.isEarnable) return false
        if (unearnableText != other.unearnableText) return false
        if (childOffers != other.childOffers) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property with a multiplier of 31, in the same order as equals. Null
        // properties add 0, and isHero adds 1 or 0. For two fields hashing to 5 and then 7, the
        // result is 31 * 5 + 7 = 162. Int overflow simply wraps.
        var result = campaignReferenceId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + reward.hashCode()
        result = 31 * result + offerText.hashCode()
        result = 31 * result + (redeemedText?.hashCode() ?: 0)
        result = 31 * result + expiredText.hashCode()
        result = 31 * result + (bannerExclusiveTag?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + limit
        result = 31 * result + status.hashCode()
        result = 31 * result + templateNumber.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + (offerSubcopy?.hashCode() ?: 0)
        result = 31 * result + (if (isHero) 1 else 0)
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + offerFeedSection.hashCode()
        result = 31 * result + templateType.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (enrichedContent?.hashCode() ?: 0)
        result = 31 * result + (isEarnable?.hashCode() ?: 0)
        result = 31 * result + (unearnableText?.hashCode() ?: 0)
        result = 31 * result + (childOffers?.hashCode() ?: 0)
        return result
    }

    /**
     * Every property is interpolated, so nested DTOs and child offers print through their own
     * toString.
     */
    override fun toString(): String {
        return "OfferDto(campaignReferenceId=$campaignReferenceId, id=$id, reward=$reward, offerText=$offerText, redeemedText=$redeemedText, expiredText=$expiredText, bannerExclusiveTag=$bannerExclusiveTag, startDate=$startDate, endDate=$endDate, progress=$progress, limit=$limit, status=$status, templateNumber=$templateNumber, details=$details, offerSubcopy=$offerSubcopy, isHero=$isHero, imageUrl=$imageUrl, type=$type, offerFeedSection=$offerFeedSection, templateType=$templateType, tags=$tags, enrichedContent=$enrichedContent, isEarnable=$isEarnable, unearnableText=$unearnableText, childOffers=$childOffers)"
    }
}
