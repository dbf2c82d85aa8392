/*
 * Turns user actions on the featured-campaign categorized offers screen into analytics events.
 * Each track method gets a log builder from IPcoAnalyticsManager, fills products through
 * OffersFeedAnalyticsSender where an offer is involved, chains setters that describe the event,
 * and passes the builder to trackEvent. Every event uses the same screen name. All events except
 * the load error put the category into an event location shaped featured-campaign|<slug>. The only
 * mutable state is the screen-view flag, so each instance reports at most one screen view.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.internal

import analytics.EventCategory
import app.analytics4.FilterSortAnalyticsLogData
import app.analytics4.FilterTypeAnalyticsLogData
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.UpdateOfferRequestDto
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.contract.MarketingCampaignCategorizedOfferAnalytics
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo.MarketingCampaignOffersCategory
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender
import app.util2.LocaleHelper
import app.rx.toSlug

internal class DefaultMarketingCampaignCategorizedOfferAnalytics(
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
    private val offersFeedAnalyticsSender: OffersFeedAnalyticsSender
) : MarketingCampaignCategorizedOfferAnalytics {

    // The screen view is reported only once per instance
    private var isScreenAnalyticsSent = false
    /**
     * Fallback used whenever a category or filter value slugs to null. ALL lowercased gives "all",
     * so a null categoryTag produces the location featured-campaign|all.
     */
    private val categoryDefaultValueLowerCase =
        MarketingCampaignOffersCategory.ALL.name.lowercase(LocaleHelper.locale)

    override fun trackOfferLoaded(offer: OfferDo, categoryTag: String?, position: Int) {
        val categoryAnalyticsValueLowerCase =
            categoryTag.toSlug() ?: categoryDefaultValueLowerCase
        // The products string and the event list must name the same events: buildEventData
        // receives event79=1|event18 while setEvents gets event79,event18.
        val omnitureDataBuilder = pcoAnalyticsManager.createSectionScreenLog(
            screenName = SCREEN_NAME_FEATURED_CAMPAIGN_CATEGORIZED_OFFERS,
            screenSection = "my-offers"
        ).setProducts(
            offersFeedAnalyticsSender.buildEventData(
                offer, "event79=1|event18", position
            )
        ).setEvents("event79,event18").setEventName("offers")
            .setEventLocation("featured-campaign|$categoryAnalyticsValueLowerCase")
            .setEventDetail("view-details").setEventResult("loaded")
        pcoAnalyticsManager.trackEvent(omnitureDataBuilder)
    }

    override fun trackScreenView(analyticsData: String, categoryTag: String?) {
        // The flag is set before the event is built, so only the first call reports. Later calls
        // do nothing, even when they pass a different category or analyticsData.
        if (!isScreenAnalyticsSent) {
            isScreenAnalyticsSent = true
            val categoryAnalyticsValueLowerCase =
                categoryTag.toSlug() ?: categoryDefaultValueLowerCase
            // Unlike the per-offer events, this is a page view, and its products string comes
            // prebuilt from the caller, for example from getOfferAnalyticsData.
            val loadOmniture = pcoAnalyticsManager.createPageViewEvent(
                SCREEN_NAME_FEATURED_CAMPAIGN_CATEGORIZED_OFFERS
            ).setProducts(analyticsData).setEvents("event79")
                .setEventName("offers")
                .setEventLocation("featured-campaign|$categoryAnalyticsValueLowerCase")
                .setEventDetail("loaded").setEventResult("loaded")
            pcoAnalyticsManager.trackEvent(loadOmniture)
        }
    }

    /**
     * Passes straight through to the sender, and tilePosition may be null here.
     */
    override fun getOfferAnalyticsData(offer: OfferDo, tilePosition: Int?): String =
        offersFeedAnalyticsSender.buildOfferEvent(offer, tilePosition)

    override fun trackOfferCtaClick(offer: OfferDo, categoryTag: String?, position: Int) {
        val categoryAnalyticsValueLowerCase =
            categoryTag.toSlug() ?: categoryDefaultValueLowerCase
        // CTA clicks build products with buildEvent72Data rather than buildEventData, and report
        // event72 as the only event.
        val omnitureDataBuilder = pcoAnalyticsManager.createSectionScreenLog(
            screenName = SCREEN_NAME_FEATURED_CAMPAIGN_CATEGORIZED_OFFERS,
            screenSection = "my-offers"
        ).setProducts(offersFeedAnalyticsSender.buildEvent72Data(offer, position))
            .setEvents("event72")
            .setEventName("offers")
            .setEventLocation("featured-campaign|$categoryAnalyticsValueLowerCase")
            .setEventDetail("cta-click")
            .setEventResult("click")
        pcoAnalyticsManager.trackEvent(omnitureDataBuilder)
    }

    /**
     * Sends two events in this order: a section log that names the filter in its event detail,
     * then an action-only log that carries the same filter as structured context.
     */
    override fun trackFilterApplied(categoryTag: String?, filterCategory: String?) {
        // When filterCategory slugs to null it also falls back to "all", giving the detail
        // category:all.
        val filterCategoryAnalyticsValueLowerCase =
            filterCategory.toSlug() ?: categoryDefaultValueLowerCase
        val categoryAnalyticsValueLowerCase =
            categoryTag.toSlug() ?: categoryDefaultValueLowerCase
        val omnitureDataBuilder = pcoAnalyticsManager.createSectionScreenLog(
            screenName = SCREEN_NAME_FEATURED_CAMPAIGN_CATEGORIZED_OFFERS,
            screenSection = "my-offers"
        ).setEvents("event72")
            .setEventName(EVENT_NAME_APPLY_FILTER)
            .setEventLocation("featured-campaign|$categoryAnalyticsValueLowerCase")
            .setEventDetail("category:$filterCategoryAnalyticsValueLowerCase")
            .setEventResult(EVENT_RESULT_FILTER)
        pcoAnalyticsManager.trackEvent(omnitureDataBuilder)

        val filterOmnitureDataBuilder = pcoAnalyticsManager.createActionOnlyLog(
            screenName = SCREEN_NAME_FEATURED_CAMPAIGN_CATEGORIZED_OFFERS,
            actionName = EVENT_NAME_APPLY_FILTER
        ).apply {
            val filterTypeLog = FilterTypeAnalyticsLogData(
                category = EventCategory.EVENT_CATEGORY_FEATURED_CAMPAIGN_OFFERS.category,
                value = filterCategoryAnalyticsValueLowerCase
            )
            val filterSortAnalyticsLog = FilterSortAnalyticsLogData(
                filterBy = listOf(filterTypeLog),
                sortBy = ""
            )
            // The filter context must be in contextList before trackEvent is called. No sort is
            // applied, so sortBy stays empty.
            contextList.add(filterSortAnalyticsLog)
        }
        pcoAnalyticsManager.trackEvent(filterOmnitureDataBuilder)
    }

    override fun trackShoppingListAction(
        offer: OfferDo,
        categoryTag: String?,
        position: Int,
        shoppingListAction: UpdateOfferRequestDto.OfferStatusAction
    ) {
        val eventDetail: String
        val omnitureScEvents: String
        // Any action other than SHOPPING_LIST_ADDED is reported as a removal. Each branch sets the
        // detail, the event list and the products value together, keeping event19 for adds and
        // event20 for removals consistent across all three.
        val omnitureScEventProps = if (shoppingListAction ==
            UpdateOfferRequestDto.OfferStatusAction.SHOPPING_LIST_ADDED
        ) {
            eventDetail = "add-to-list"
            omnitureScEvents = "event73,event19"
            "event73=1|event19"
        } else {
            eventDetail = "remove-from-list"
            omnitureScEvents = "event73,event20"
            "event73=1|event20"
        }
        val categoryAnalyticsValueLowerCase =
            categoryTag.toSlug() ?: categoryDefaultValueLowerCase
        val omnitureDataBuilder = pcoAnalyticsManager.createSectionScreenLog(
            screenName = SCREEN_NAME_FEATURED_CAMPAIGN_CATEGORIZED_OFFERS,
            screenSection = "my-offers"
        ).setProducts(offersFeedAnalyticsSender.buildEventData(offer, omnitureScEventProps, position))
            .setEvents(omnitureScEvents)
            .setEventName("offers")
            .setEventLocation("featured-campaign|$categoryAnalyticsValueLowerCase")
            .setEventDetail(eventDetail)
            .setEventResult("success")
        pcoAnalyticsManager.trackEvent(omnitureDataBuilder)
    }

    override fun trackOfferLoadError() {
        // The error event names no offer or category, so products are empty, and the error value,
        // target and component constants identify the failure instead.
        val omnitureDataBuilder = pcoAnalyticsManager.createPageViewEvent(
            screenName = SCREEN_NAME_FEATURED_CAMPAIGN_CATEGORIZED_OFFERS
        ).setProducts("")
            .setEventName("offers")
            .setErrorValue(MARKETING_CAMPAIGN_ERROR_STATE_VALUE)
            .setEventTarget(MARKETING_CAMPAIGN_EVENT_TARGET_VALUE)
            .setEventComponent(MARKETING_CAMPAIGN_EVENT_COMPONENT_VALUE)
        pcoAnalyticsManager.trackEvent(omnitureDataBuilder)
    }

    override fun trackOfferImpression(position: Int, categoryTag: String?) {
        val categoryAnalyticsValueLowerCase =
            categoryTag.toSlug() ?: categoryDefaultValueLowerCase
        // Impressions carry no products, and the position becomes the event detail as text. For
        // example, position 7 with a null categoryTag gives detail "7" and location
        // featured-campaign|all.
        val omnitureDataBuilder = pcoAnalyticsManager.createSectionScreenLog(
            screenName = SCREEN_NAME_FEATURED_CAMPAIGN_CATEGORIZED_OFFERS,
            screenSection = "my-offers"
        ).setEventName("scroll")
            .setEventLocation("featured-campaign|$categoryAnalyticsValueLowerCase")
            .setEventDetail(position.toString())
            .setEventResult("impression")
        pcoAnalyticsManager.trackEvent(omnitureDataBuilder)
    }

    /**
     * Fixed strings shared by the events above. The screen name is passed to every builder this
     * class creates.
     */
    companion object {
        const val SCREEN_NAME_FEATURED_CAMPAIGN_CATEGORIZED_OFFERS =
            "my-offers|featured-campaign"
        const val MARKETING_CAMPAIGN_ERROR_STATE_VALUE =
            "we-re-just-bouncing-some-points-around"
        const val MARKETING_CAMPAIGN_EVENT_TARGET_VALUE = "offer-load"
        const val EVENT_NAME_APPLY_FILTER = "apply-filter"
        const val EVENT_RESULT_FILTER = "filter"
        const val MARKETING_CAMPAIGN_EVENT_COMPONENT_VALUE = "featured-campaign-offers"
    }
}
