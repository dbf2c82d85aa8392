package com.allelin.pcoptimum.android.app.common.sdk.offer

import kb.c_2

/**
 * Most fields are lateinit, so reading an unset one throws, and equals, hashCode and toString all
 * read them.
 */
class OfferDto {
    @c_2("campaignReferenceId")
    lateinit var campaignReferenceId: String

    @c_2("id")
    lateinit var id: String

    @c_2("reward")
    lateinit var reward: OfferReward

    @c_2("offerText")
    lateinit var offerText: OfferTextDto

    @c_2("redeemedText")
    var redeemedText: OfferRedeemedTextDto? = null

    @c_2("expiredText")
    lateinit var expiredText: String

    @c_2("bannerExclusiveTag")
    var bannerExclusiveTag: String? = null

    @c_2("startDate")
    lateinit var startDate: String

    @c_2("endDate")
    lateinit var endDate: String

    @c_2("progress")
    var progress: OfferProgressDto? = null

    @c_2("limit")
    var limit: Int = 0

    @c_2("status")
    lateinit var status: String

    @c_2("templateNumber")
    lateinit var templateNumber: String

    @c_2("details")
    lateinit var details: OfferDetailDto

    @c_2("offerSubcopy")
    var offerSubcopy: OfferSubcopyDto? = null

    @c_2("isHero")
    var isHero: Boolean = false

    @c_2("imageUrl")
    lateinit var imageUrl: String

    @c_2("type")
    lateinit var type: String

    @c_2("offerFeedSection")
    lateinit var offerFeedSection: String

    @c_2("templateType")
    lateinit var templateType: String

    @c_2("tags")
    lateinit var tags: List<String>

    @c_2("enrichedContent")
    var enrichedContent: OfferEnrichedContentDto? = null

    @c_2("isEarnable")
    var isEarnable: Boolean? = null

    @c_2("unearnableText")
    var unearnableText: OfferUnearnableTextDto? = null

    @c_2("childOffers")
    var childOffers: List<OfferDto>? = null

    /**
     * Every field takes part, and childOffers compares nested offers with this same method. A new
     * field belongs here, in hashCode and in toString alike.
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

    /**
     * This hashes the same fields as equals so equal offers share a hash. Null fields add 0,
     * isHero adds 1 or 0, and each step multiplies the running result by 31.
     */
    override fun hashCode(): Int {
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
     * Printing an instance with an unset lateinit field throws rather than showing a placeholder.
     */
    override fun toString(): String {
        return "OfferDto(campaignReferenceId=$campaignReferenceId, id=$id, reward=$reward, offerText=$offerText, redeemedText=$redeemedText, expiredText=$expiredText, bannerExclusiveTag=$bannerExclusiveTag, startDate=$startDate, endDate=$endDate, progress=$progress, limit=$limit, status=$status, templateNumber=$templateNumber, details=$details, offerSubcopy=$offerSubcopy, isHero=$isHero, imageUrl=$imageUrl, type=$type, offerFeedSection=$offerFeedSection, templateType=$templateType, tags=$tags, enrichedContent=$enrichedContent, isEarnable=$isEarnable, unearnableText=$unearnableText, childOffers=$childOffers)"
    }
}
