/*
 * Builds and sends analytics events for the offers feed: tile clicks and impressions, offer views,
 * list and dismiss actions, quest child offers, marketing tiles, shop-my-store actions and scroll
 * depth. Each track method asks pcoAnalyticsManager for a screen-log or page-view tracker,
 * attaches a product string, event name and detail fields, then hands it to trackEvent. Product
 * strings come from the build methods, which share one pattern: a StringBuilder is seeded with
 * buildBaseEvent, eVar pairs are appended with buildEventPair, and removeTrailingSeparator is
 * called last. Quest offers are special-cased through GetQuestOfferStatesUseCase, which supplies
 * the parent and child states written to eVar85. Inspiration content clicks bypass this and go
 * through InspirationAnalytics.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics

import analytics.PageName
import analytics.PageSection
import app.marketing.campaign.MarketingCampaignOfferCta
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.endsToday
import com.allelin.pcoptimum.android.app.common.sdk.offer.endsTomorrow
import com.allelin.pcoptimum.android.app.common.sdk.offer.hasEnded
import com.allelin.pcoptimum.android.app.common.sdk.offer.isEndingSoon
import com.allelin.pcoptimum.android.app.common.sdk.offer.startsSoon
import com.allelin.pcoptimum.android.app.core.sdk.inspiration.analytics.internal.InspirationAnalyticsModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetQuestOfferStatesUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferState
import com.allelin.pcoptimum.android.app.managers.analytics.OmnitureEventBuilder
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import app.contentful.BlockFeaturePromoTileDo
import dashboard.analytics.DashboardAnalyticsTracker
import app.ui.view.identity
import app.feed.FeatureTileClickEvent
import app.feed.TrackedOffer
import app.inspiration2.InspirationAnalytics
import app.util2.LocaleHelper
import app.rx.toSlug
import java.text.SimpleDateFormat

/**
 * Holds no mutable state of its own, so the order of calls between its methods does not matter;
 * each call builds and sends its own tracker.
 */
@AllOpenAnnotation
class OffersFeedAnalyticsSender(
    val pcoAnalyticsManager: IPcoAnalyticsManager,
    private val inspirationAnalytics: InspirationAnalytics,
    private val getQuestOfferStatesUseCase: GetQuestOfferStatesUseCase
) {

    /**
     * Sends a feature-tile click. Its product string comes from buildFeatureTileEventData with
     * isClickEvent true, so the product carries event72 and matches the tracker's own event name.
     */
    fun trackFeatureTileClick(tileId: String, title: String, position: Int) {
        val tracker = pcoAnalyticsManager.createSectionScreenLog(
            screenName = "offers",
            screenSection = "offers"
        ).create(
            buildFeatureTileEventData(
                isClickEvent = true,
                sku = tileId,
                category = "feature-tile",
                subCategory = "",
                position = position,
                title = title
            ),
            "event72",
            eventLocation = "feed",
            eventDetail = "cta-click",
            eventResult = "click"
        )

        pcoAnalyticsManager.trackEvent(tracker)
    }

    /**
     * Sends a hero promo click. The same event name is used for both the product string and
     * setEvents, so the two stay consistent.
     */
    fun trackHeroPromoTileClick(event: FeatureTileClickEvent) {
        val eventTrackingName = "event72"

        val product = buildTileEventData(
            eventTrackingName,
            event.tileId,
            event.title,
            event.featureFlag
        )

        // The tracker is created with section "hero-promo", but setScreenSection below replaces it
        // with "my-offers" before sending.
        val tracker = pcoAnalyticsManager.createSectionScreenLog("my-offers|offers", "hero-promo")

        val omniture = tracker.setScreenSection("my-offers")
            .setProducts(product)
            .setEvents(eventTrackingName)
            .setEventName("hero-promo")
            .setEventLocation("feed")
            .setEventDetail("hero-promo-cta-click")
            .setEventResult("click")
            .setAppAction("hero-promo-cta-click")

        pcoAnalyticsManager.trackEvent(omniture)
    }

    /**
     * Shared by the hero promo click (event72) and impression (event79) paths. eVar84 is fixed at
     * "1" rather than a real position, eVar83 is fixed at "hero-promo-tile", and a null title is
     * written as an empty value.
     */
    private fun buildTileEventData(tracker: String, tileId: String, title: String?, featureFlag: String?): String {
        with(pcoAnalyticsManager) {
            val builder = StringBuilder(buildBaseEvent(tileId, tracker))

            buildEventPair(builder, "eVar81", tileId)
            // The campaign tag is derived from the feature flag name, which may be null when the
            // tile has no flag.
            buildEventPair(builder, "eVar82", DashboardAnalyticsTracker.getCampaignTag(featureFlag))
            buildEventPair(builder, "eVar83", "hero-promo-tile")
            buildEventPair(builder, "eVar84", "1")
            buildEventPair(builder, "eVar87", formatAnalyticsValue(title ?: ""))
            removeTrailingSeparator(builder)

            return builder.toString()
        }
    }

    /**
     * Hand-built feature-tile impression string, without the builder helpers. For tileId "t1" and
     * position 3 it starts ";t1;;;event79=1;eVar81=t1|eVar82=feature-tile|eVar83=|eVar84=3|" and
     * ends with the formatted title. There is no trailing separator, because the title comes last
     * without one.
     */
    fun buildFeatureTileEvent(tileId: String, title: String, tilePosition: Int): String {
        val product = ";$tileId;;;event79=1;"
        val tileIdVar = "eVar81=$tileId|"
        val positionVar = "eVar84=$tilePosition|"
        val titleVar = "eVar87=${pcoAnalyticsManager.formatAnalyticsValue(title)}"
        return product + tileIdVar + "eVar82=feature-tile|eVar83=|" + positionVar + titleVar
    }

    /**
     * Impression counterpart of trackHeroPromoTileClick: it uses the same eVars, but event79 in
     * place of event72.
     */
    fun buildHeroPromoEvent(data: BlockFeaturePromoTileDo): String {
        return buildTileEventData(
            "event79",
            data.id,
            data.title?.value,
            data.featureFlag?.flagName
        )
    }

    /**
     * Selects event72 for clicks and event79 for impressions; every other field is copied through
     * unchanged. An empty subCategory still writes an eVar83 pair.
     */
    fun buildFeatureTileEventData(
        isClickEvent: Boolean,
        sku: String,
        category: String,
        subCategory: String,
        position: Int,
        title: String
    ): String {
        with(pcoAnalyticsManager) {
            val event = if (isClickEvent) "event72" else "event79"
            val sb = StringBuilder(buildBaseEvent(sku, event))

            buildEventPair(sb, "eVar81", sku)
            buildEventPair(sb, "eVar82", category)
            buildEventPair(sb, "eVar83", subCategory)
            buildEventPair(sb, "eVar84", "$position")
            buildEventPair(sb, "eVar87", formatAnalyticsValue(title))
            removeTrailingSeparator(sb)
            return sb.toString()
        }
    }

    /**
     * Hand-built marketing tile string. The fixed fields eVar82=marketing-tiles, eVar83=marketing
     * and an empty eVar88 sit between the tile's own values. Every segment ends with "|", and the
     * final eVar108 segment closes the string.
     */
    fun buildMarketingTileEvent(marketingTile: MarketingTileDo, tilePosition: Int): String {
        with(pcoAnalyticsManager) {
            val product = ";${marketingTile.id};;;event79=1;"
            val identifierVar = "eVar81=${marketingTile.id}|"
            val positionVar = "eVar84=$tilePosition|"
            val titleVar = "eVar87=${formatAnalyticsValue(marketingTile.title)}|"
            // A vendor code of "X" gives "sponsored:X"; a null code gives "not-sponsored".
            val sponsoredVar = "eVar89=${marketingTile.vendorCode?.let { "sponsored:$it" } ?: "not-sponsored"}|"

            val displayEndDate = "99999999"
            val baseFormat = "yyyyMMdd"
            // Both dates are written as eight digits, year then month then day, using the app
            // locale from LocaleHelper.
            val endFormat = SimpleDateFormat(baseFormat, LocaleHelper.instance.locale)
            val defaultDate = "99999999"

            // The start of the eVar91 range comes from lastUpdatedDate; a missing date becomes the
            // all-nines default.
            val startDate: String = marketingTile.lastUpdatedDate?.let {
                endFormat.format(it)
            } ?: defaultDate

            // A missing endDate also becomes the all-nines value, so eVar91 always has the form
            // start-end:lineOfBusiness.
            val endDate: String = marketingTile.endDate?.let {
                endFormat.format(it)
            } ?: displayEndDate

            val datesVar = "eVar91=$startDate-$endDate:${formatAnalyticsValue(marketingTile.lineOfBusiness)}|"

            val learnMoreLinkUrl = marketingTile.learnMoreLinkUrl
            val learnMoreText = marketingTile.learnMoreText
            // The tile counts as shoppable only when both the link URL and its text are present;
            // if either is null, the value is "no".
            val shoppable = if (learnMoreLinkUrl == null || learnMoreText == null) {
                "no"
            } else {
                "yes:${formatAnalyticsValue(learnMoreText)}:$learnMoreLinkUrl"
            }

            return product + identifierVar + "eVar82=marketing-tiles|eVar83=marketing|" + positionVar +
                titleVar + "eVar88=|" + sponsoredVar + datesVar + "eVar108=shoppable:" + shoppable
        }
    }

    /**
     * The four public wrappers below differ only in the event name they pass to
     * buildOfferEventData.
     */
    fun buildEvent73Data(offer: OfferDo, tilePosition: Int?): String {
        return buildOfferEventData(offer, "event73", tilePosition)
    }


    fun buildEvent72Data(offer: OfferDo, tilePosition: Int?): String {
        return buildOfferEventData(offer, "event72", tilePosition)
    }

    fun buildEventData(offer: OfferDo, event: String, tilePosition: Int?): String {
        return buildOfferEventData(offer, event, tilePosition)
    }

    fun buildOfferEvent(offer: OfferDo, tilePosition: Int?): String {
        return buildOfferEventData(offer, "event79", tilePosition)
    }

    /**
     * Used for every offer product string. Quest and non-quest offers write different eVars, and
     * they do so in a different order.
     */
    private fun buildOfferEventData(
        offer: OfferDo,
        event: String,
        tilePosition: Int?,
        isLastItem: Boolean = true
    ): String {
        /* Builds a product string: category;item;quantity;price;events;eVars
         * The eVars are separated by |, e.g. ;item;;;event72;eVar81=value1|eVar82=value2 */

        val itemName = offer.enrichedContent?.let {
            "${offer.offerId}:${offer.campaignReferenceId}:${it.id}"
        }

        // With enriched content, the id combines offer, campaign and content ids: offerId "O1",
        // campaign "C9" and content "E3" give "O1:C9:E3". Without it, only the campaign reference
        // id is used.
        val id = itemName ?: offer.campaignReferenceId

        with(pcoAnalyticsManager) {
            val sb = StringBuilder(buildBaseEvent(id, event))

            buildEventPair(sb, "eVar81", id)
            buildEventPair(sb, "eVar82", offer.getOfferSectionName())
            // eVar84 is left out entirely when no tile position is known.
            if (tilePosition != null) {
                buildEventPair(
                    sb,
                    "eVar84",
                    tilePosition.toString()
                )
            }
            buildEventPair(sb, "eVar108", buildShoppableValue(offer))
            if (offer.isQuestOffer) {
                // The use case is invoked on every quest offer event, and only its
                // parentOfferState is read here.
                val questState = getQuestOfferStatesUseCase(offer).parentOfferState
                buildEventPair(sb, "eVar85", getQuestStateName(questState))
                buildEventPair(sb, "eVar83", getQuestTypeName(offer))
                // A parent offer reports no parent and its child count, so three children give
                // "parent:none::children:3".
                buildEventPair(sb, "eVar91", "parent:none::children:${offer.childOffers.size}")
            } else {
                val encodedRequirements = formatAnalyticsValue(offer.offerText.qualificationTextPart1 ?: "")
                val encodedDescription = formatAnalyticsValue(offer.offerText.qualificationTextPart2 ?: "")
                // The threshold is divided by 100 using integer division, so 2500 gives 25 and
                // 2550 also gives 25. A null threshold becomes 0. With a reward of 500 the code
                // reads "500-points_<requirements>-25-<description>".
                val offerCodeString =
                    "${offer.reward.value}-points_$encodedRequirements-${(offer.offerText.qualificationThreshold ?: 0) / 100}-$encodedDescription"
                val encodedMarketingTitle = formatAnalyticsValue(offer.offerText.productText ?: "")
                buildEventPair(
                    sb,
                    "eVar83",
                    "fico_" + offer.templateNumber
                )
                buildEventPair(
                    sb,
                    "eVar85",
                    getOfferStatusName(offer)
                )
                buildEventPair(sb, "eVar86", offerCodeString)
                buildEventPair(
                    sb,
                    "eVar87",
                    encodedMarketingTitle
                )
            }
            // When isLastItem is false the trailing separator is kept. Every call in this class
            // uses the default of true.
            if (isLastItem) {
                removeTrailingSeparator(sb)
            }
            return sb.toString()
        }
    }

    /**
     * childTilePosition is a zero-based index into both childOffers and childOfferStates, so an
     * index outside either one throws. The reported eVar84 is one-based, so index 0 is reported as
     * 1.
     */
    private fun buildChildOfferEventData(parentOffer: OfferDo, childTilePosition: Int): String {
        val childOffer = parentOffer.childOffers[childTilePosition]
        val questState = getQuestOfferStatesUseCase(parentOffer).childOfferStates[childTilePosition]
        with(pcoAnalyticsManager) {
            val id = childOffer.campaignReferenceId
            val sb = StringBuilder(buildBaseEvent(id, "event79"))
            buildEventPair(sb, "eVar81", id)
            buildEventPair(sb, "eVar82", parentOffer.getOfferSectionName())
            buildEventPair(
                sb,
                "eVar84",
                (childTilePosition + 1).toString()
            )
            buildEventPair(sb, "eVar85", getQuestStateName(questState))
            // The child type is the parent's quest type plus "-child". A parent with no matching
            // tag therefore gives just "-child".
            buildEventPair(sb, "eVar83", "${getQuestTypeName(parentOffer)}-child")
            // A child reports its parent's campaign reference id and zero children, which mirrors
            // the parent's eVar91 form.
            buildEventPair(sb, "eVar91", "parent:${parentOffer.campaignReferenceId}::children:0")
            buildEventPair(sb, "eVar108", buildShoppableValue(childOffer))
            removeTrailingSeparator(sb)
            return sb.toString()
        }
    }

    /**
     * The tags are checked in the order LASO, SASO, STAMP-CARD, and the first match wins, so an
     * offer tagged both LASO and SASO reports "quest-laso". With no match the name is empty.
     */
    private fun getQuestTypeName(parentQuestOffer: OfferDo): String =
        if (parentQuestOffer.tags.contains("LASO")) {
            "quest-laso"
        } else if (parentQuestOffer.tags.contains("SASO")) {
            "quest-saso"
        } else if (parentQuestOffer.tags.contains("STAMP-CARD")) {
            "quest-stamp-card"
        } else {
            ""
        }

    /**
     * Maps every QuestOfferState to a lowercase hyphenated label. Because when is exhaustive, a
     * new enum value will not compile until it is mapped here.
     */
    private fun getQuestStateName(questOfferState: QuestOfferState): String {
        return when (questOfferState) {
            QuestOfferState.ACTIVE -> "active"
            QuestOfferState.UPCOMING -> "upcoming"
            QuestOfferState.EARNED -> "earned"
            QuestOfferState.EXPIRED -> "expired"
            QuestOfferState.UNEARNABLE -> "unearnable"
            QuestOfferState.NOT_APPLICABLE -> "not-applicable"
        }
    }

    /**
     * Only the first matching condition counts. An unearnable offer that was redeemed reports
     * "unearnable", and a deferred offer that is ending soon reports "flash-sale" rather than
     * "saved".
     */
    private fun getOfferStatusName(offer: OfferDo): String =
        when {
            !offer.isEarnable -> "unearnable"
            offer.status == OfferDo.Status.REDEEMED -> "earned"
            offer.isEndingSoon() -> "flash-sale"
            offer.isDeferredOffer -> "saved"
            offer.startsSoon() -> "coming-soon"
            offer.hasEnded() -> "expired"
            offer.endsToday() || offer.endsTomorrow() -> "expiring"
            offer.status == OfferDo.Status.NEW -> "new"
            else -> "regular"
        }

    /**
     * A null or blank URL gives "shoppable:no::", which keeps the same number of colon-separated
     * fields as "shoppable:yes:<cta slug>:<url>".
     */
    private fun buildShoppableValue(offer: OfferDo): String {
        return if (offer.details.shoppableUrl.isNullOrBlank()) {
            "shoppable:no::"
        } else {
            "shoppable:yes:${offer.details.shoppableCta.toSlug()}:${offer.details.shoppableUrl}"
        }
    }

    /**
     * Each ShopMyStoreAnalyticsAction maps to one detail string, and the when covers all three
     * values.
     */
    fun trackShopMyStore(action: IPcoAnalyticsManager.ShopMyStoreAnalyticsAction) {
        val actionName = when (action) {
            IPcoAnalyticsManager.ShopMyStoreAnalyticsAction.HOME_STORE_NAVIGATION_ACTION -> "feed-icon-click"
            IPcoAnalyticsManager.ShopMyStoreAnalyticsAction.FLYER_NAVIGATION_ACTION -> "flyer-cta-click"
            IPcoAnalyticsManager.ShopMyStoreAnalyticsAction.SHOP_PC_EXPRESS_ACTION -> "shop-cta-click"
        }.identity()

        val tracker = pcoAnalyticsManager.createSectionScreenLog(
            screenName = "my-offers|offers",
            screenSection = "interactions"
        ).create(
            eventName = "interactions",
            eventLocation = "shop-my-store",
            eventDetail = actionName,
            eventResult = "click"
        )

        pcoAnalyticsManager.trackEvent(tracker)
    }

    /**
     * The offer is looked up separately in the weekly, hero, deferred and special groups. An offer
     * that belongs to several groups sends one event per group, each with its one-based position
     * in that group. For offers [weekly a, hero b, weekly c] and id c, the weekly position is 2. A
     * group that lacks the offer gives index -1, so getOrNull returns null and nothing is sent for
     * it.
     */
    fun trackShoppingList(campaignReferenceId: String, offers: List<OfferDo>, isAdd: Boolean) {
        val weekly = offers.filter { offer -> offer.isWeeklyOffer }
        val weeklyIndex = weekly.indexOfFirst { it.campaignReferenceId == campaignReferenceId }
        val hero = offers.filter { offer -> offer.isHero }
        val heroIndex = hero.indexOfFirst { it.campaignReferenceId == campaignReferenceId }
        val deferred = offers.filter { offer -> offer.isDeferredOffer }
        val deferredIndex = deferred.indexOfFirst { it.campaignReferenceId == campaignReferenceId }
        val special = offers.filter { offer -> offer.isSpecialOffer }
        val specialIndex = special.indexOfFirst { it.campaignReferenceId == campaignReferenceId }

        weekly.getOrNull(weeklyIndex)?.also {
            trackListAction(it, weeklyIndex + 1, isAdd)
        }

        hero.getOrNull(heroIndex)?.also {
            trackListAction(it, heroIndex + 1, isAdd)
        }

        deferred.getOrNull(deferredIndex)?.also {
            trackListAction(it, deferredIndex + 1, isAdd)
        }

        special.getOrNull(specialIndex)?.also {
            trackListAction(it, specialIndex + 1, isAdd)
        }
    }

    /**
     * The event73 name is used both inside the product string and on the tracker. The detail
     * switches between add-to-list and remove-from-list.
     */
    fun trackListAction(offer: OfferDo, tilePosition: Int, isAdd: Boolean) {
        val tracker = pcoAnalyticsManager.createSectionScreenLog(
            screenName = "offers",
            screenSection = "offers"
        ).create(
            buildEvent73Data(offer, tilePosition),
            "event73",
            eventDetail = if (isAdd) "add-to-list" else "remove-from-list",
            eventResult = "success"
        )

        pcoAnalyticsManager.trackEvent(tracker)
    }

    /**
     * The product string is built through buildOfferEvent and so carries event79, while the
     * tracker itself is sent with event73.
     */
    fun trackDismissOffer(offer: OfferDo, tilePosition: Int) {
        val tracker = pcoAnalyticsManager.createSectionScreenLog(
            screenName = "offers",
            screenSection = "offers"
        ).create(
            buildOfferEvent(offer, tilePosition),
            "event73",
            eventDetail = "dont-show-again",
            eventResult = "success"
        )

        pcoAnalyticsManager.trackEvent(tracker)
    }

    /**
     * Follows the same pattern as trackDismissOffer, with a different eventDetail.
     */
    fun trackSaveForNextWeek(offer: OfferDo, position: Int) {
        val tracker = pcoAnalyticsManager.createSectionScreenLog(
            screenName = "offers",
            screenSection = "offers"
        ).create(
            buildOfferEvent(offer, position),
            "event73",
            eventDetail = "save-for-next-week",
            eventResult = "success"
        )

        pcoAnalyticsManager.trackEvent(tracker)
    }

    /**
     * Clicks that come from the modal add "|modal" to the event location, so the feed and the
     * modal can be told apart.
     */
    fun trackMarketingTileClick(marketingTile: MarketingTileDo, tilePosition: Int, fromModal: Boolean) {
        val tracker = pcoAnalyticsManager.createSectionScreenLog(
            screenName = "my-offers|offers",
            screenSection = "offers"
        ).create(
            buildMarketingTileEvent(marketingTile, tilePosition),
            "event72",
            eventLocation = if (fromModal) "feed|modal" else "feed",
            eventDetail = "cta-click",
            eventResult = "click",
            appAction = "my-offers"
        )

        pcoAnalyticsManager.trackEvent(tracker)
    }

    fun trackLinkClicked(offer: OfferDo, position: Int) {
        val tracker = buildOfferOmnitureEvent(offer, position)
        pcoAnalyticsManager.trackEvent(tracker)
    }

    fun trackOfferView(position: Int, offer: OfferDo) {
        val event = buildOfferEvent(offer, position)
        // Quest offers are reported under the quest tile section; every other offer uses "offers".
        val extraAppAction = if (offer.isQuestOffer) "quest-offer-tile-view-details" else "offers"
        val tracker = pcoAnalyticsManager.createSectionScreenLog(
            screenName = "offers",
            screenSection = extraAppAction
        ).create(
            event,
            "event79",
            eventDetail = "view-details",
            eventResult = "loaded"
        )

        pcoAnalyticsManager.trackEvent(tracker)
    }

    /**
     * Sends a view-details event for a single child of a quest offer. The position argument is the
     * zero-based child index that buildChildOfferEventData expects.
     */
    fun logOffersFeedScreenLoad(parentOffer: OfferDo, position: Int) {
        val event = buildChildOfferEventData(parentOffer, position)

        val tracker = pcoAnalyticsManager.createSectionScreenLog(
            screenName = "my-offers|offers",
            screenSection = "quest-offer-tile-view-details"
        ).create(
            event,
            "event79",
            eventDetail = "view-details",
            eventResult = "loaded",
            appAction = "my-offers"
        )

        pcoAnalyticsManager.trackEvent(tracker)
    }

    fun trackMarketingTileView(position: Int, tile: MarketingTileDo) {
        val event = buildMarketingTileEvent(tile, position)

        val tracker = pcoAnalyticsManager.createSectionScreenLog(
            screenName = "my-offers|offers",
            screenSection = "offers"
        ).create(
            event,
            "event79",
            eventDetail = "view-details",
            eventResult = "loaded",
            appAction = "my-offers"
        )

        pcoAnalyticsManager.trackEvent(tracker)
    }

    /**
     * Differs from trackScrollDepth only by setting the "holiday-insiders" event location. Both
     * send an empty screen name, with the scroll position as the detail.
     */
    fun trackScrollPosition(position: Int) {
        val tracker = pcoAnalyticsManager.createSectionScreenLog(
            screenName = "",
            screenSection = "scroll"
        ).create(
            eventName = "scroll",
            eventLocation = "holiday-insiders",
            eventDetail = position.toString(),
            eventResult = "impression"
        )

        pcoAnalyticsManager.trackEvent(tracker)
    }

    fun trackScrollDepth(position: Int) {
        val tracker = pcoAnalyticsManager.createSectionScreenLog(
            screenName = "",
            screenSection = "scroll"
        ).create(
            eventName = "scroll",
            eventDetail = position.toString(),
            eventResult = "impression"
        )

        pcoAnalyticsManager.trackEvent(tracker)
    }

    /**
     * Starts from the standard offer click tracker, then replaces the screen name, the section and
     * the app action. Standalone campaign offers report "offers".
     */
    fun trackCampaignOfferLinkClick(data: MarketingCampaignOfferCta) {
        val tracker = buildOfferOmnitureEvent(data.offer, data.position)
        tracker.setScreenNameAndSection("my-offers|offers", "my-offers")
        if (data.isStandAlone) {
            tracker.setAppAction("offers")
        } else {
            tracker.setAppAction("featured-offers-tile-cta-click")
        }
        pcoAnalyticsManager.trackEvent(tracker)
    }

    fun trackCampaignOfferClick(data: MarketingCampaignOfferCta) {
        // The event name "event79=1|event18" is passed in whole and becomes the event part of the
        // product string. The tracker's event list below names the same two events, separated by a
        // comma.
        val event = buildOfferEventData(data.offer, "event79=1|event18", data.position)
        // The click tracker is only a starting point: products, events, detail and result are all
        // overwritten below, turning it into a view-details event.
        val tracker = buildOfferOmnitureEvent(data.offer, data.position)
        tracker.setProducts(event)
        tracker.setEvents("event79,event18")
        tracker.setEventDetail("view-details")
        tracker.setEventResult("loaded")
        tracker.setScreenNameAndSection("my-offers|offers", "my-offers")
        if (data.isStandAlone) {
            tracker.setAppAction("offers")
        } else {
            tracker.setAppAction("featured-offers-tile-view-details")
        }
        pcoAnalyticsManager.trackEvent(tracker)
    }

    /**
     * Inspiration content clicks go to InspirationAnalytics rather than pcoAnalyticsManager. This
     * method and the next pass the same screen, section and location strings and differ only in
     * how the event model is built.
     */
    fun sendInspirationTileClick(content: TrackedOffer) {
        inspirationAnalytics.logInspirationContentClicked(
            InspirationAnalyticsModel.contentToInspirationEvent(content),
            "my-offers|offers",
            "offers",
            "offers",
            "feed"
        )
    }

    fun trackEnrichedContentClicked(offer: OfferDo) {
        inspirationAnalytics.logInspirationContentClicked(
            InspirationAnalyticsModel.toInspirationEvent(offer),
            "my-offers|offers",
            "offers",
            "offers",
            "feed"
        )
    }

    /**
     * A null offer id sends nothing. Otherwise two events are sent in order: a page view that uses
     * the offer id as its product string, then the offers page data.
     */
    fun sendOffersEvents(offerID: String?) {
        if (offerID == null)  {
            return
        }
        val tracker = pcoAnalyticsManager.createPageViewEvent(
            screenName = "my-offers|offers"
        ).create(
            offerID,
            "event79",
            eventDetail = "loaded",
            eventResult = "loaded"
        )

        pcoAnalyticsManager.trackEvent(tracker)

        val logEntryPage =
            pcoAnalyticsManager.createPageData(
                PageName.PAGE_NAME_OFFERS.pagePath,
                PageSection.PAGE_SECTION_MY_OFFERS.screenSection
            )

        pcoAnalyticsManager.trackEvent(logEntryPage)
    }

    //region Private Methods
    private fun buildOfferOmnitureEvent(
        offer: OfferDo,
        position: Int
    ): OmnitureEventBuilder {
        // Shared click tracker used by the link-click and campaign methods. Its product string
        // comes from buildEvent72Data, so it always carries event72.
        return pcoAnalyticsManager.createSectionScreenLog("offers", "offers").create(
            buildEvent72Data(offer, position),
            "event72",
            eventDetail = "cta-click",
            eventResult = "click"
        )
    }
    //endregion

    companion object {
        const val ONE_HUNDRED = 100
        const val ZERO = 0
    }
}
