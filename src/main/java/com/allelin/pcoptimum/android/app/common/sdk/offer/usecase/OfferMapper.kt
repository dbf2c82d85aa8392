/*
 * Two mappers convert offers: OfferMapper turns a network OfferDto plus its list position into a
 * stored Offer built on RealmList, and OfferDomainMapper turns a stored Offer into an OfferDo.
 * OfferMapper keeps most values as strings and computes the category and the weekly, exclusive,
 * special, deferred and quest flags from tags, status, hero flag, banner tag and feed section.
 * OfferDomainMapper then parses the string fields into enums. Enum strings are upper-cased with
 * Locale.ROOT and matched by constant name. A missing or unrecognised value for a required field
 * ends the mapping with an IllegalStateException.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase

import app.ui.view.isNotNullOrEmpty
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao
import com.allelin.pcoptimum.android.app.common.sdk.offer.ChildOffersContainer
import com.allelin.pcoptimum.android.app.common.sdk.offer.ImageDao
import com.allelin.pcoptimum.android.app.common.sdk.offer.Offer
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDetailDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDetailDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDetails
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo as OfferEnums
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentLinkDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentLinkDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentLinkRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentThumbnail
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferExplanationDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferExplanationDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferMediaDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferProgress
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferProgressDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRedeemedTextDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRedeemedTextRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRedeemedTextValue
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository.Mapper as OfferConverter
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository.Mapper as OfferRealmMapper
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferUnearnableTextDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferUnearnableTextDto as OfferEnrichedContentDto2
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferUnearnableTextRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.Thumbnail
import io.realm.RealmList
import java.util.Locale

/**
 * Fields are read in the order of the OfferDo constructor arguments, and the first required field
 * that is null or unparseable throws, so nothing partial is returned.
 */
internal class OfferDomainMapper() : UseCase<Offer, OfferDo> {

    /**
     * Only builds the exception; each caller decides to throw it, usually after an elvis on a null
     * lookup.
     */
    private fun missingField(offer: Offer, fieldName: String): IllegalStateException {
        return IllegalStateException("$fieldName for offer dao(${offer.id}) is null")
    }

    /**
     * runCatching turns the IllegalArgumentException from valueOf into null, so a value that
     * matches no FeedSection constant gets the same "is null" message as a missing one. For
     * example, "special" becomes "SPECIAL" and resolves, while a value with no matching constant
     * throws missingField.
     */
    private fun Offer.toFeedSection() = runCatching {
        offerFeedSection?.let { OfferDo.FeedSection.valueOf(it.uppercase(Locale.ROOT)) }
    }.getOrNull() ?: throw missingField(this, "OfferFeedSection")

    /**
     * Same pattern as toFeedSection: a status string that is null or matches no Status constant
     * both end in missingField(this, "Status").
     */
    private fun Offer.toStatus() = runCatching {
        status?.let { OfferDo.Status.valueOf(it.uppercase(Locale.ROOT)) }
    }.getOrNull() ?: throw missingField(this, "Status")

    /**
     * Arguments are positional, so their order must match the OfferDetailDo constructor. Only
     * offerExplanation is converted; a null explanation stays null.
     */
    private fun OfferDetails.toOfferDetails() =
        OfferDetailDo(
            allowDefer,
            allowReject,
            allowAddToShoppingList,
            offerExplanation?.toImage(),
            discoveryOfferCopy,
            legalText,
            productTextLong,
            shoppableUrl,
            shoppableCta
        )

    /**
     * thumbnail and link are required here even though enrichedContent itself is optional. Either
     * one being null throws, and that fails the whole offer. classifiers and restrictions are
     * copied into plain lists.
     */
    private fun OfferRealm.toEnrichedContent() = OfferEnrichedContentDo(
        id = id,
        title = title,
        description = description,
        sponsored = sponsored,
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

    /**
     * Every value is copied as it stands; no field is checked or defaulted here.
     */
    private fun OfferEnrichedContentThumbnail.toThumbnail() = Thumbnail(
        id = id,
        title = title,
        description = description,
        url = url,
        size = size,
        width = width,
        height = height,
        fileName = fileName,
        contentType = contentType,
        altText = altText
    )

    private fun ImageDao.toImage() = OfferExplanationDo(
        titleText = titleText,
        bodyText = bodyText
    )

    /**
     * units must name an AcceleratorUnit constant after upper-casing. An unknown value also
     * throws, and the message then shows the raw value even though it says "is null". current and
     * goal are passed through unchanged.
     */
    private fun AcceleratorDao.toAccelerator() = OfferProgress(
        units = runCatching {
            units?.let { OfferProgress.AcceleratorUnit.valueOf(it.uppercase(Locale.ROOT)) }
        }.getOrNull() ?: throw IllegalStateException("units for PcfAcceleratorDao($units) is null"),
        current = current,
        goal = goal
    )

    private fun OfferRedeemedTextRealm.toPoints() = OfferRedeemedTextValue(
        congratulatoryText = congratulatoryText,
        mainText = mainText
    )

    /**
     * The subcopy as a whole is optional, but when present its units must parse to a Units
     * constant, or the offer fails to map.
     */
    private fun OfferSubcopyEntity.toSubcopy() =
        OfferSubcopyDo(
            value = value,
            units = runCatching {
                units?.let { OfferSubcopyDo.Units.valueOf(it.uppercase(Locale.ROOT)) }
            }.getOrNull() ?: throw IllegalStateException("units for OfferSubcopyDo is null")
        )

    private fun OfferUnearnableTextRealm.toCopy() = OfferUnearnableTextDo(
        headerText = headerText,
        mainText = mainText
    )

    /**
     * A null container and a container with null offers both give an empty list. Each child goes
     * through invoke on this same mapper, so children are held to the same required-field rules as
     * their parent.
     */
    private fun ChildOffersContainer?.toOffers(): List<OfferDo> = this?.offers?.map {
        invoke(it)
    } ?: emptyList()

    /**
     * Required: reward, offerText, status, templateType, details, type and offerFeedSection.
     * Optional: redeemedText, progress, offerSubcopy, enrichedContent and unearnableText. Flags
     * and index are copied as stored; they were already computed by OfferMapper.
     */
    override fun execute(parameters: Offer) = OfferDo(
        offerId = parameters.id,
        campaignReferenceId = parameters.campaignReferenceId,
        reward = parameters.reward
            ?.let { OfferConverter.toRewardDo(it) }
            ?: throw missingField(parameters, "reward"),
        offerText = parameters.offerText
            ?.let { OfferConverter.toTextDo(it) }
            ?: throw missingField(parameters, "offerText"),
        redeemedText = parameters.redeemedText?.toPoints(),
        expiredText = parameters.expiredText,
        // an unknown tag is dropped instead of failing the mapping
        bannerExclusiveTag = runCatching {
            parameters.bannerExclusiveTag
                ?.let { OfferDo.BannerTag.valueOf(it.uppercase(Locale.ROOT)) }
        }.getOrNull(),
        startDate = parameters.startDate,
        endDate = parameters.endDate,
        progress = parameters.progress?.toAccelerator(),
        limit = parameters.limit,
        status = parameters.toStatus(),
        templateNumber = parameters.templateNumber,
        templateType = runCatching {
            // templateType is required, unlike bannerExclusiveTag above, so an unknown template
            // name fails the mapping instead of being dropped.
            parameters.templateType
                ?.let { OfferDo.TemplateType.valueOf(it.uppercase(Locale.ROOT)) }
        }.getOrNull() ?: throw missingField(parameters, "templateType"),
        details = parameters.details
            ?.toOfferDetails()
            ?: throw missingField(parameters, "details"),
        offerSubcopy = parameters.offerSubcopy?.toSubcopy(),

        imageUrl = parameters.imageUrl,
        type = runCatching {
            // parameters.type must name an OfferType constant; both null and unknown values throw
            // missingField with "type".
            parameters.type
                ?.let { OfferDo.OfferType.valueOf(it.uppercase(Locale.ROOT)) }
        }.getOrNull() ?: throw missingField(parameters, "type"),
        offerFeedSection = parameters.toFeedSection(),
        tags = parameters.tags.toList(),
        offerCategory = parameters.offerCategory,
        enrichedContent = parameters.enrichedContent?.toEnrichedContent(),
        unearnableText = parameters.unearnableText?.toCopy(),
        index = parameters.index,
        childOffers = parameters.childOffers.toOffers(),
        isHero = parameters.isHero,
        isCategorizedFeaturedMarketingCampaignOffer = parameters.isCategorizedFeaturedMarketingCampaignOffer,
        isFeaturedMarketingCampaignOffer = parameters.isFeaturedMarketingCampaignOffer,
        isTargetedFeaturedMarketingCampaignOffer = parameters.isTargetedFeaturedMarketingCampaignOffer,
        isStandAloneFeaturedMarketingCampaignOffer = parameters.isStandAloneFeaturedMarketingCampaignOffer,
        isEarnable = parameters.isEarnable,
        isWeeklyOffer = parameters.isWeeklyOffer,
        isExclusiveOffer = parameters.isExclusiveOffer,
        isSpecialOffer = parameters.isSpecialOffer,
        isDeferredOffer = parameters.isDeferredOffer,
        isQuestOffer = parameters.isQuestOffer,
    )

}

/**
 * The stored Offer keeps status, type, templateType and feed section as raw strings. Status and
 * feed section are still parsed here, because the derived flags depend on them.
 */
class OfferMapper :
    UseCase<OfferMapper.Parameters, Offer> {
    /**
     * index becomes Offer.index for the top-level offer; child offers instead get their 0-based
     * position inside childOffers.
     */
    data class Parameters(
        val offerDto: OfferDto,
        val index: Int
    )

    override fun execute(parameters: Parameters): Offer {
        return parameters.offerDto.mapOffer(parameters.index)
    }

    private fun buildNullFieldException(dto: OfferDto, fieldName: String): IllegalStateException {
        return IllegalStateException("$fieldName for offer dto(${dto.id}) is null")
    }

    /**
     * Returns the first matching tag with its prefix kept. For example, tags
     * ["FEATURED_CAMPAIGN_CATEGORY_A", "FEATURED_CAMPAIGN_CATEGORY_B"] give
     * "FEATURED_CAMPAIGN_CATEGORY_A".
     */
    private fun OfferDto.findFeaturedCampaignCategory(): String? {
        return this.tags.find { tag -> tag.startsWith("FEATURED_CAMPAIGN_CATEGORY_") }
    }

    private fun OfferDto.hasFeaturedCampaignCategory(): Boolean {
        return findFeaturedCampaignCategory() != null
    }

    /**
     * Goes through parseStatus, so a missing or unknown status throws here rather than returning
     * false. Because mapOffer always sets isDeferredOffer, every DTO without a parseable status
     * fails to map.
     */
    private fun OfferDto.isDeferred(): Boolean {
        return parseStatus(this) == OfferEnums.Status.DEFERRED
    }

    /**
     * Only checks whether childOffers has entries; mapOffer stores the result as isQuestOffer.
     */
    private fun OfferDto.isExpired(): Boolean {
        return childOffers.isNotNullOrEmpty()
    }

    /**
     * Needs both a featured-campaign tag and a category tag. A category tag alone still sets
     * offerCategory but leaves this false.
     */
    private fun OfferDto.isFeaturedCampaignEligible(): Boolean {
        return isFeaturedCampaign() && hasFeaturedCampaignCategory()
    }

    /**
     * Matches whole tags only; "FEATURED_CAMPAIGN_CATEGORY_X" does not count as a
     * featured-campaign tag.
     */
    private fun OfferDto.isFeaturedCampaign(): Boolean {
        return tags.contains("FEATURED_CAMPAIGN") ||
                tags.contains("FEATURED_CAMPAIGN_TARGETED") ||
                tags.contains("FEATURED_CAMPAIGN_STANDALONE")
    }

    /**
     * Featured-campaign tags are not checked here, so a featured offer in the SPECIAL section is
     * still special. The feed section is parsed only when the offer is not deferred, so a deferred
     * offer with an unknown section does not throw here.
     */
    private fun OfferDto.isSpecialOffer(): Boolean {
        return !isDeferred() &&
                parseOfferFeedSection(this) == OfferEnums.FeedSection.SPECIAL
    }

    /**
     * Weekly offers are the remainder: no banner tag, not hero, not deferred, not SPECIAL, and not
     * featured. Short-circuiting means the feed section is parsed only after the first three
     * checks pass.
     */
    private fun OfferDto.isStandardOffer(): Boolean {
        return bannerExclusiveTag.isNullOrBlank() && !isHero &&
                !isDeferred() &&
                parseOfferFeedSection(this) != OfferEnums.FeedSection.SPECIAL &&
                !isFeaturedCampaign()
    }

    /**
     * Hero or banner-tagged offers that are otherwise weekly candidates. For example, hero=true,
     * status not DEFERRED, section not SPECIAL and no featured tags give exclusive=true and
     * weekly=false. Any featured-campaign tag makes both false.
     */
    private fun OfferDto.shouldShowAsOffer(): Boolean {
        return (isHero || !bannerExclusiveTag.isNullOrBlank()) &&
                !isDeferred() &&
                parseOfferFeedSection(this) != OfferEnums.FeedSection.SPECIAL &&
                !isFeaturedCampaign()
    }

    /**
     * Upper-cases the value and looks it up in the enum; null when the value is missing or unknown.
     */
    private inline fun <reified T : Enum<T>> String?.parseEnumValue(): T? {
        // runCatching swallows any exception from enumValueOf, so an unknown value gives null
        // rather than propagating. Locale.ROOT keeps upper-casing independent of the device
        // language.
        return runCatching { this?.let { enumValueOf<T>(it.uppercase(Locale.ROOT)) } }.getOrNull()
    }

    /**
     * A feed section only throws when it is actually parsed, which happens for every offer that is
     * not deferred (through isSpecialOffer).
     */
    private fun parseOfferFeedSection(dto: OfferDto): OfferEnums.FeedSection {
        return dto.offerFeedSection.parseEnumValue<OfferEnums.FeedSection>()
            ?: throw buildNullFieldException(dto, "OfferFeedSection")
    }

    private fun parseStatus(dto: OfferDto): OfferEnums.Status {
        return dto.status.parseEnumValue<OfferEnums.Status>()
            ?: throw buildNullFieldException(dto, "Status")
    }

    /**
     * Wraps the mapped child offers in a container whose id is derived from the parent offer id.
     */
    private fun buildChildOffers(offers: List<OfferDto>, parentId: String): ChildOffersContainer {
        // For example, parent "abc" gives id "CHILD_OFFERS_CONTAINER_ID-abc". Children are mapped
        // with mapOffer, so their own children nest the same way, and an exception in any child
        // ends the parent's mapping.
        return ChildOffersContainer(
            id = "CHILD_OFFERS_CONTAINER_ID-$parentId",
            offers = RealmList<Offer>().apply {
                addAll(
                    offers.mapIndexed { index, dto ->
                        dto.mapOffer(index)
                    }
                )
            }
        )
    }

    /**
     * Helper calls such as isDeferred and isSpecialOffer can throw, so this method fails if status
     * (or, for non-deferred offers, feed section) cannot be parsed. Tags are copied into a new
     * RealmList.
     */
    private fun OfferDto.mapOffer(index: Int): Offer {
        return Offer(
            id = this.id,
            campaignReferenceId = this.campaignReferenceId,
            reward = OfferRealmMapper.toRealm(this.reward),
            offerText = OfferRealmMapper.toTextRealm(this.offerText),
            redeemedText = this.redeemedText?.mapOfferRedeemedText(),
            expiredText = this.expiredText,
            bannerExclusiveTag = this.bannerExclusiveTag,
            startDate = MarkupReplacer.parseDate(this.startDate),
            endDate = MarkupReplacer.parseDate(this.endDate),
            progress = this.progress?.mapOfferProgress(),
            limit = this.limit,
            status = this.status,
            templateNumber = this.templateNumber,
            templateType = this.templateType,
            details = this.details.mapOfferDetails(),
            offerSubcopy = this.offerSubcopy?.mapOfferLinkAction(),
            imageUrl = this.imageUrl,
            type = this.type,
            offerFeedSection = this.offerFeedSection,
            unearnableText = this.unearnableText?.mapOfferEnrichedContent(),
            index = index,
            childOffers = this.childOffers?.takeIf { it.isNotEmpty() }?.let { buildChildOffers(it, this.id) },
            tags = RealmList<String>().apply { addAll(this@mapOffer.tags) },
            offerCategory = findFeaturedCampaignCategory(),
            isHero = this.isHero,
            isCategorizedFeaturedMarketingCampaignOffer = this.isFeaturedCampaignEligible(),
            isFeaturedMarketingCampaignOffer = this.isFeaturedCampaign(),
            isTargetedFeaturedMarketingCampaignOffer = this.tags.contains("FEATURED_CAMPAIGN_TARGETED"),
            isStandAloneFeaturedMarketingCampaignOffer = this.tags.contains("FEATURED_CAMPAIGN_STANDALONE"),
            isEarnable = this.isEarnable ?: true,
            isWeeklyOffer = this.isStandardOffer(),
            isExclusiveOffer = this.shouldShowAsOffer(),
            isSpecialOffer = this.isSpecialOffer(),
            isDeferredOffer = this.isDeferred(),
            isQuestOffer = this.isExpired(),
            enrichedContent = this.enrichedContent?.mapOfferSection()
        )
    }

    /**
     * details itself is not null-checked here; only offerExplanation is optional.
     */
    private fun OfferDetailDto.mapOfferDetails(): OfferDetails {
        return OfferDetails(
            allowDefer = this.allowDefer,
            allowReject = this.allowReject,
            allowAddToShoppingList = this.allowAddToShoppingList,
            offerExplanation = this.offerExplanation?.mapOfferLimit(),
            discoveryOfferCopy = this.discoveryOfferCopy,
            legalText = this.legalText,
            productTextLong = this.productTextLong,
            shoppableUrl = this.shoppableUrl,
            shoppableCta = this.shoppableCta
        )
    }

    /**
     * thumbnail and link are mapped without null checks. Classifiers and restrictions are copied
     * into new RealmLists, keeping their order.
     */
    private fun OfferEnrichedContentDto.mapOfferSection(): OfferRealm {
        return OfferRealm(
            id = this.id,
            title = this.title,
            description = this.description,
            sponsored = this.sponsored,
            campaignReferenceId = this.campaignReferenceId,
            type = this.type,
            thumbnail = this.thumbnail.mapOfferMedia(),
            link = this.link.mapOfferImage(),
            classifiers = RealmList<String>().apply { addAll(this@mapOfferSection.classifiers) },
            restrictions = RealmList<String>().apply { addAll(this@mapOfferSection.restrictions) }
        )
    }

    private fun OfferEnrichedContentLinkDto.mapOfferImage(): OfferEnrichedContentLinkRealm {
        return OfferEnrichedContentLinkRealm(
            id = this.id,
            title = this.title,
            url = this.url,
            a11yLabel = this.a11yLabel,
        )
    }

    /**
     * Copies the media fields into the thumbnail one by one, with no conversion or defaults.
     */
    private fun OfferMediaDto.mapOfferMedia(): OfferEnrichedContentThumbnail {
        return OfferEnrichedContentThumbnail(
            url = this.url,
            type = this.type,
            altText = this.altText,
            width = this.width,
            height = this.height,
            format = this.format,
            duration = this.duration,
            caption = this.caption,
            id = this.id
        )
    }

    private fun OfferExplanationDto.mapOfferLimit(): ImageDao {
        return ImageDao(
            titleText = this.titleText,
            bodyText = this.bodyText
        )
    }

    /**
     * units is kept as a raw string here; OfferDomainMapper.toAccelerator parses it later and
     * throws on a null or unknown value.
     */
    private fun OfferProgressDto.mapOfferProgress(): AcceleratorDao {
        return AcceleratorDao(
            units = this.units,
            current = this.current,
            goal = this.goal
        )
    }

    private fun OfferRedeemedTextDto.mapOfferRedeemedText(): OfferRedeemedTextRealm {
        return OfferRedeemedTextRealm(
            congratulatoryText = this.congratulatoryText,
            mainText = this.mainText,
        )
    }

    /**
     * units stays a string here; it is checked only later by OfferDomainMapper.toSubcopy.
     */
    private fun OfferSubcopyDto.mapOfferLinkAction(): OfferSubcopyEntity {
        return OfferSubcopyEntity(
            value = this.value,
            units = this.units,
        )
    }

    /**
     * The receiver is the imported OfferUnearnableTextDto under its alias; the result feeds
     * Offer.unearnableText.
     */
    private fun OfferEnrichedContentDto2.mapOfferEnrichedContent(): OfferUnearnableTextRealm {
        return OfferUnearnableTextRealm(
            headerText = this.headerText,
            mainText = this.mainText
        )
    }
}
