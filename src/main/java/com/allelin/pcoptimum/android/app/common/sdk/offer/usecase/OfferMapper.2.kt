package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao
import com.allelin.pcoptimum.android.app.common.sdk.offer.ChildOffersContainer
import com.allelin.pcoptimum.android.app.common.sdk.offer.ImageDao
import com.allelin.pcoptimum.android.app.common.sdk.offer.Offer
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDetailDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDetails
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentDto2
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentLinkDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentLinkRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentThumbnail
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnums
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferExplanationDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferMediaDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferProgressDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRealmMapper
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRedeemedTextDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRedeemedTextRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyDto
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferUnearnableTextRealm
import extensions.isNotNullOrEmpty
import io.realm.RealmList
import java.util.Locale

/**
 * Maps an OfferDto into a Realm-backed Offer. Throws IllegalStateException when status, or for
 * non-deferred offers the feed section, is missing or unrecognised.
 */
class OfferMapper :
    UseCase<OfferMapper.Parameters, Offer> {
    data class Parameters(
        val offerDto: OfferDto,
        val index: Int
    )

    /**
     * The given index is stored unchanged on the top-level Offer; child offers are numbered
     * separately.
     */
    override fun invoke(parameters: Parameters): Offer {
        return parameters.offerDto.mapOffer(parameters.index)
    }

    /**
     * The same "is null" message is used when a value is present but matches no enum constant.
     */
    private fun buildNullFieldException(dto: OfferDto, fieldName: String): IllegalStateException {
        return IllegalStateException("$fieldName for offer dto(${dto.id}) is null")
    }

    /**
     * Returns the first matching tag, so the order of tags decides which category wins when
     * several match.
     */
    private fun OfferDto.findFeaturedCampaignCategory(): String? {
        return this.tags.find { tag -> tag.startsWith("FEATURED_CAMPAIGN_CATEGORY_") }
    }

    private fun OfferDto.hasFeaturedCampaignCategory(): Boolean {
        return findFeaturedCampaignCategory() != null
    }

    private fun OfferDto.isDeferred(): Boolean {
        return parseStatus(this) == OfferEnums.Status.DEFERRED
    }

    /**
     * Expiry comes only from having at least one child offer; status and dates are not consulted.
     */
    private fun OfferDto.isExpired(): Boolean {
        return childOffers.isNotNullOrEmpty()
    }

    private fun OfferDto.isFeaturedCampaignEligible(): Boolean {
        return isFeaturedCampaign() && hasFeaturedCampaignCategory()
    }

    private fun OfferDto.isFeaturedCampaign(): Boolean {
        return tags.contains("FEATURED_CAMPAIGN") ||
                tags.contains("FEATURED_CAMPAIGN_TARGETED") ||
                tags.contains("FEATURED_CAMPAIGN_STANDALONE")
    }

    /**
     * isDeferred runs first, so a deferred offer returns false without its feed section being
     * parsed.
     */
    private fun OfferDto.isSpecialOffer(): Boolean {
        return !isDeferred() &&
                parseOfferFeedSection(this) == OfferEnums.FeedSection.SPECIAL
    }

    /**
     * Mutually exclusive with shouldShowAsOffer: this needs a blank banner tag and not hero, the
     * other needs one of them. Both exclude deferred, special and featured campaign offers.
     */
    private fun OfferDto.isStandardOffer(): Boolean {
        return bannerExclusiveTag.isNullOrBlank() && !isHero &&
                !isDeferred() &&
                parseOfferFeedSection(this) != OfferEnums.FeedSection.SPECIAL &&
                !isFeaturedCampaign()
    }

    /**
     * Together with isStandardOffer, every non-deferred offer has its feed section parsed, and a
     * missing or unknown section throws there. Deferred offers never reach that parse in these
     * checks.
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
        // Unknown names make enumValueOf throw, and runCatching turns that into null. A null
        // receiver also yields null, e.g. "special" gives SPECIAL and "foo" gives null.
        return runCatching { this?.let { enumValueOf<T>(it.uppercase(Locale.getDefault())) } }.getOrNull()
    }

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
        // Parent id "abc" gives container id "CHILD_OFFERS_CONTAINER_ID-abc".
        return ChildOffersContainer(
            id = "CHILD_OFFERS_CONTAINER_ID-$parentId",
            offers = RealmList<Offer>().apply {
                // Children go through mapOffer recursively with indices restarting at 0, so the
                // same status and feed section exceptions apply to them.
                addAll(
                    offers.mapIndexed { index, dto ->
                        dto.mapOffer(index)
                    }
                )
            }
        )
    }

    private fun OfferDto.mapOffer(index: Int): Offer {
        // Status is parsed by isDeferred on every call, so an offer with a bad status fails here
        // even though status is also copied as a raw string.
        return Offer(
            id = this.id,
            campaignReferenceId = this.campaignReferenceId,
            reward = OfferRealmMapper.toOfferRewardRealm(this.reward),
            offerText = OfferRealmMapper.toOfferTextRealm(this.offerText),
            redeemedText = this.redeemedText?.mapOfferRedeemedText(),
            expiredText = this.expiredText,
            bannerExclusiveTag = this.bannerExclusiveTag,
            startDate = MarkupReplacer.parseDateFromAPI(this.startDate),
            endDate = MarkupReplacer.parseDateFromAPI(this.endDate),
            progress = this.progress?.mapOfferProgress(),
            limit = this.limit,
            status = this.status,
            templateNumber = this.templateNumber,
            templateType = this.templateType,
            usageDetails = this.details.mapOfferDetails(),
            offerSubcopyEntity = this.offerSubcopy?.mapOfferLinkAction(),
            imageUrl = this.imageUrl,
            type = this.type,
            offerFeedSection = this.offerFeedSection,
            unearnableText = this.unearnableText?.mapOfferEnrichedContent(),
            index = index,
            childOffers = this.childOffers?.takeIf { it.isNotEmpty() }?.let { buildChildOffers(it, this.id) },
            tags = RealmList<String>().apply { addAll(this@mapOffer.tags) },
            featuredCampaignCategory = findFeaturedCampaignCategory(),
            isHero = this.isHero,
            isFeaturedCampaignEligible = this.isFeaturedCampaignEligible(),
            isFeaturedCampaign = this.isFeaturedCampaign(),
            isFeaturedCampaignTargeted = this.tags.contains("FEATURED_CAMPAIGN_TARGETED"),
            isFeaturedCampaignStandalone = this.tags.contains("FEATURED_CAMPAIGN_STANDALONE"),
            isEarnable = this.isEarnable ?: true,
            isStandard = this.isStandardOffer(),
            shouldShowAsOffer = this.shouldShowAsOffer(),
            isSpecial = this.isSpecialOffer(),
            isDeferred = this.isDeferred(),
            isExpired = this.isExpired(),
            offerSection = this.enrichedContent?.mapOfferSection()
        )
    }

    private fun OfferDetailDto.mapOfferDetails(): OfferDetails {
        return OfferDetails(
            allowDefer = this.allowDefer,
            allowReject = this.allowReject,
            allowAddToShoppingList = this.allowAddToShoppingList,
            offerLimit = this.offerExplanation?.mapOfferLimit(),
            discoveryOfferCopy = this.discoveryOfferCopy,
            legalText = this.legalText,
            productTextLong = this.productTextLong,
            shoppableUrl = this.shoppableUrl,
            shoppableCta = this.shoppableCta
        )
    }

    private fun OfferEnrichedContentDto.mapOfferSection(): OfferRealm {
        return OfferRealm(
            id = this.id,
            title = this.title,
            description = this.description,
            isSponsored = this.isSponsored,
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
            url = this.url,
            a11yLabel = this.a11yLabel
        )
    }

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

    private fun OfferSubcopyDto.mapOfferLinkAction(): OfferSubcopyEntity {
        return OfferSubcopyEntity(
            value = this.value,
            units = this.units,
        )
    }

    private fun OfferEnrichedContentDto2.mapOfferEnrichedContent(): OfferUnearnableTextRealm {
        return OfferUnearnableTextRealm(
            headerText = this.headerText,
            mainText = this.mainText
        )
    }
}
