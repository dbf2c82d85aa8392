/*
 * Sends analytics events for the flyer deals carousel through the injected IPcoAnalyticsManager:
 * CTA clicks, tile clicks and reaching the end of a scroll. Each tracking method gets a log from
 * createSectionScreenLog, fills in its fields and hands the result to trackEvent inside also. Tile
 * clicks carry a payload string from buildTileEventString, which the manager's helpers assemble
 * from the tile's fields. CTA and scroll events use CATEGORY as their event location, and tile
 * events carry it as eVar82.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDealsCarousel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation

@AllOpenAnnotation
open class FlyerDealsAnalytics(val analyticsManager: IPcoAnalyticsManager) {

    /**
     * The event detail is the template prefix joined to the given type, so a type of "shop" gives
     * "cta-click-shop".
     */
    fun trackCtaClick(type: String) {
        analyticsManager.createSectionScreenLog("offers", "interactions")
            .setTrackAction("true")
            .setEventName("interactions")
            .setEventLocation(CATEGORY)
            .setEventDetail("$EVENT_DETAIL_CTA_TEMPLATE$type")
            .setEventResult("click")
            .also { analyticsManager.trackEvent(it) }
    }

    /**
     * Passes isClickEvent as true, so the payload's event id is event72, the same id passed to
     * create as the event.
     */
    fun trackTileClick(tile: FlyerDealsCarousel, position: Int) {
        analyticsManager.createSectionScreenLog("offers", "offers")
            .create(
                buildTileEventString(tile, position, true),
                "event72",
                eventDetail = "cta-click",
                eventResult = "click"
            )
            .also { analyticsManager.trackEvent(it) }
    }

    /**
     * The scroll-end event always sends the fixed detail EVENT_DETAIL_SCROLL_END with an
     * impression result and takes no arguments.
     */
    fun trackScrollEnd() {
        analyticsManager.createSectionScreenLog("offers", "scroll")
            .setTrackAction("true")
            .setEventName("scroll")
            .setEventLocation(CATEGORY)
            .setEventDetail(EVENT_DETAIL_SCROLL_END)
            .setEventResult("impression")
            .also { analyticsManager.trackEvent(it) }
    }

    /**
     * The pairs are appended in a fixed order after the base event, so the receiving side sees
     * eVar81 to eVar87 in that order, without a trailing separator.
     */
    fun buildTileEventString(tile: FlyerDealsCarousel, position: Int, isClickEvent: Boolean): String {
        // A false flag picks event79; the only caller here, trackTileClick, always passes true.
        val eventId = if (isClickEvent) "event72" else "event79"
        val tileId = tile.id

        return buildString {
            append(analyticsManager.buildBaseEvent(tileId, eventId))
            // Only price and title go through formatAnalyticsValue; the id, category, type code
            // and position are appended as they are.
            val formattedPrice = analyticsManager.formatAnalyticsValue(tile.price)
            val formattedTitle = analyticsManager.formatAnalyticsValue(tile.title)
            analyticsManager.appendEventPair(this, "eVar81", tileId)
            analyticsManager.appendEventPair(this, "eVar82", CATEGORY)
            analyticsManager.appendEventPair(this, "eVar83", tile.type.code)
            analyticsManager.appendEventPair(this, "eVar84", position.toString())
            analyticsManager.appendEventPair(this, "eVar86", formattedPrice)
            analyticsManager.appendEventPair(this, "eVar87", formattedTitle)
            analyticsManager.removeTrailingSeparator(this)
        }
    }

    companion object {
        /**
         * Used both as the event location of CTA and scroll events and as the eVar82 value in tile
         * payloads.
         */
        private const val CATEGORY = "deals-for-you"
        private const val EVENT_DETAIL_CTA_TEMPLATE = "cta-click-"
        private const val EVENT_DETAIL_SCROLL_END = "100"
    }
}
