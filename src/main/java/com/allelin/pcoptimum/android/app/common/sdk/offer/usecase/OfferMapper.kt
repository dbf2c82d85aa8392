package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao
import com.allelin.pcoptimum.android.app.common.sdk.offer.ChildOffersContainer
import com.allelin.pcoptimum.android.app.common.sdk.offer.Image
import com.allelin.pcoptimum.android.app.common.sdk.offer.ImageDao
import com.allelin.pcoptimum.android.app.common.sdk.offer.Offer
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferConverter
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDetailDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDetails
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentLinkDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentLinkRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentThumbnail
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferProgress
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRedeemedTextRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRedeemedTextValue
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferUnearnableTextDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferUnearnableTextRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.Thumbnail
import java.util.Locale

/**
 * Maps a stored Offer to OfferDo. Reward, offerText, status, templateType, details, type and
 * offerFeedSection are required, and a missing one throws IllegalStateException. The other fields
 * may be null, and child offers may be empty.
 */
internal class OfferMapper() : UseCase<Offer, OfferDo> {

    /**
     * Returns the exception instead of throwing it, so callers can use it after an elvis operator.
     * The message carries the offer id so the failing record can be found.
     */
    private fun missingField(offer: Offer, fieldName: String): IllegalStateException {
        return IllegalStateException("$fieldName for offer dao(${offer.getId()}) is null")
    }

    /**
     * A null section and a section name that doesn't match an enum constant both end in the same
     * "is null" exception, because getOrNull turns the failed valueOf into null.
     */
    private fun Offer.toFeedSection() = runCatching {
        // Uppercasing follows the device locale, so whether a stored name matches a constant can
        // depend on that locale.
        offerFeedSection?.let { OfferDo.FeedSection.valueOf(it.uppercase(Locale.getDefault())) }
    }.getOrNull() ?: throw missingField(this, "OfferFeedSection")

    private fun Offer.toStatus() = runCatching {
        status?.let { OfferDo.Status.valueOf(it.uppercase(Locale.getDefault())) }
    }.getOrNull() ?: throw missingField(this, "Status")

    private fun OfferDetails.toOfferDetails() =
        OfferDetailDo(
            isAllowDeferValue,
            isAllowRejectValue,
            isAllowAddToShoppingListValue,
            offerExplanationValue?.toImage(),
            discoveryOfferCopyValue,
            legalTextValue,
            productTextLongValue,
            shoppableUrlValue,
            shoppableCtaValue
        )

    /**
     * Thumbnail and link are required here. If either is null, the whole offer fails to map, even
     * though enriched content itself is optional on the offer.
     */
    private fun OfferRealm.toEnrichedContent() = OfferEnrichedContentDo(
        id = getId(),
        title = title,
        description = description,
        isSponsored = isSponsored,
        campaignReferenceId = campaignReferenceId,
        type = type,
        thumbnail = thumbnail
            ?.toThumbnail()
            ?: throw IllegalStateException("thumbnail for OfferEnrichedContentDo is null"),
        link = link
            ?.toLink()
            ?: throw IllegalStateException("link for OfferEnrichedContentDo is null"),
        classifiers = classifiers.toList(),
        restrictions = restrictions.toList()
    )

    private fun OfferEnrichedContentLinkRealm.toLink() = OfferEnrichedContentLinkDo(
        id = id,
        title = title,
        url = url,
        a11yLabel = a11yLabel
    )

    private fun OfferEnrichedContentThumbnail.toThumbnail() = Thumbnail(
        altText = altText,
        imageWidth = imageWidth,
        imageHeight = imageHeight,
        imageUrl = imageUrl,
        imageId = imageId,
        imageType = imageType,
        backgroundUrl = backgroundUrl,
        ratio = ratio,
        mimeType = mimeType
    )

    private fun ImageDao.toImage() = Image(
        url = getUrl(),
        altText = getAltText()
    )

    /**
     * Progress is optional, but once present its units must name an AcceleratorUnit. Otherwise the
     * offer fails to map.
     */
    private fun AcceleratorDao.toAccelerator() = OfferProgress(
        units = runCatching {
            units?.let { OfferProgress.AcceleratorUnit.valueOf(it.uppercase(Locale.getDefault())) }
        }.getOrNull() ?: throw IllegalStateException("units for PcfAcceleratorDao($units) is null"),
        value = value,
        threshold = threshold
    )

    private fun OfferRedeemedTextRealm.toPoints() = OfferRedeemedTextValue(
        congratulatoryText = congratulatoryText,
        mainText = mainText
    )

    /**
     * Subcopy is optional, but once present an unknown or null units value fails the whole offer.
     */
    private fun OfferSubcopyEntity.toSubcopy() =
        OfferSubcopyDo(
            value = value,
            units = runCatching {
                units?.let { OfferSubcopyDo.Units.valueOf(it.uppercase(Locale.getDefault())) }
            }.getOrNull() ?: throw IllegalStateException("units for OfferSubcopyDo is null")
        )

    private fun OfferUnearnableTextRealm.toCopy() = OfferUnearnableTextDo(
        headerText = headerText,
        mainText = mainText
    )

    /**
     * A null container and a null list both give an empty list. Each child goes through invoke
     * again, so one invalid child makes its parent fail too.
     */
    private fun ChildOffersContainer?.toOffers(): List<OfferDo> = this?.offersValue?.map {
        invoke(it)
    } ?: emptyList()

    /**
     * Named arguments are evaluated in the order written. When several required fields are
     * missing, the exception names the first one in this list.
     */
    override operator fun invoke(parameters: Offer) = OfferDo(
        id = parameters.getId(),
        campaignReferenceId = parameters.campaignReferenceId,
        reward = parameters.reward
            ?.let { OfferConverter.toRewardDo(it) }
            ?: throw missingField(parameters, "reward"),
        offerText = parameters.offerText
            ?.let { OfferConverter.toTextDo(it) }
            ?: throw missingField(parameters, "offerText"),
        redeemedText = parameters.redeemedText?.toPoints(),
        expiredText = parameters.expiredTextValue,
        // an unknown tag is dropped instead of failing the mapping
        bannerExclusiveTag = runCatching {
            parameters.bannerExclusiveTag
                ?.let { OfferDo.BannerTag.valueOf(it.uppercase(Locale.getDefault())) }
        }.getOrNull(),
        startDate = parameters.startDateValue,
        endDate = parameters.endDateValue,
        progress = parameters.progress?.toAccelerator(),
        limit = parameters.limit,
        status = parameters.toStatus(),
        templateNumber = parameters.templateNumber,
        templateType = runCatching {
            // As with status, an unrecognized template type is reported the same way as a null
            // one.
            parameters.templateType
                ?.let { OfferDo.TemplateType.valueOf(it.uppercase(Locale.getDefault())) }
        }.getOrNull() ?: throw missingField(parameters, "templateType"),
        details = parameters.detailsValue
            ?.toOfferDetails()
            ?: throw missingField(parameters, "details"),
        offerSubcopy = parameters.offerSubcopy?.toSubcopy(),

        imageUrl = parameters.imageUrl,
        type = runCatching {
            parameters.type
                ?.let { OfferDo.OfferType.valueOf(it.uppercase(Locale.getDefault())) }
        }.getOrNull() ?: throw missingField(parameters, "type"),
        offerFeedSection = parameters.toFeedSection(),
        tags = parameters.tags.toList(),
        offerCategory = parameters.offerCategory,
        enrichedContentValue = parameters.enrichedContentValue?.toEnrichedContent(),
        unearnableText = parameters.unearnableText?.toCopy(),
        index = parameters.index,
        childOffers = parameters.childOffers.toOffers(),
        isHeroValue = parameters.isHeroValue,
        isCategorizedFeaturedMarketingCampaignOfferValue = parameters.isCategorizedFeaturedMarketingCampaignOfferValue,
        isFeaturedMarketingCampaignOfferValue = parameters.isFeaturedMarketingCampaignOfferValue,
        isTargetedFeaturedMarketingCampaignOfferValue = parameters.isTargetedFeaturedMarketingCampaignOfferValue,
        isStandAloneFeaturedMarketingCampaignOfferValue = parameters.isStandAloneFeaturedMarketingCampaignOfferValue,
        isEarnableValue = parameters.isEarnableValue,
        isWeeklyOfferValue = parameters.isWeeklyOfferValue,
        isExclusiveOfferValue = parameters.isExclusiveOfferValue,
        isSpecialOfferValue = parameters.isSpecialOfferValue,
        isDeferredOfferValue = parameters.isDeferredOfferValue,
        isQuestOfferValue = parameters.isQuestOfferValue,
    )

}
