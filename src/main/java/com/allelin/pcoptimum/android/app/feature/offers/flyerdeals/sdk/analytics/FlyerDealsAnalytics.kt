package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDealsCarousel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation

@AllOpenAnnotation
open class FlyerDealsAnalytics(val analyticsManager: IPcoAnalyticsManager) {

    fun trackCtaClick(type: String) {
        analyticsManager.createEventBuilder("offers", "interactions")
            .setTrackAction("true")
            .setEventName("interactions")
            .setEventLocation(CATEGORY)
            .setEventDetail("$EVENT_DETAIL_CTA_TEMPLATE$type")
            .setEventResult("click")
            .also { analyticsManager.trackEvent(it) }
    }

    /**
     * The id "event72" must match the click id that buildTileEventString picks when isClickEvent
     * is true.
     */
    fun trackTileClick(tile: FlyerDealsCarousel, position: Int) {
        analyticsManager.createEventBuilder("offers", "offers")
            .setEventData(
                buildTileEventString(tile, position, true),
                "event72",
                eventDetail = "cta-click",
                eventResult = "click"
            )
            .also { analyticsManager.trackEvent(it) }
    }

    fun trackScrollEnd() {
        analyticsManager.createEventBuilder("offers", "scroll")
            .setTrackAction("true")
            .setEventName("scroll")
            .setEventLocation(CATEGORY)
            .setEventDetail(EVENT_DETAIL_SCROLL_END)
            .setEventResult("impression")
            .also { analyticsManager.trackEvent(it) }
    }

    /**
     * The pairs are appended in a fixed order after the base event, so the receiving side sees
     * eVar81 to eVar87 in that order, followed by the common variables.
     */
    fun buildTileEventString(tile: FlyerDealsCarousel, position: Int, isClickEvent: Boolean): String {
        val eventId = if (isClickEvent) "event72" else "event79"
        val tileId = tile.id

        return buildString {
            append(analyticsManager.buildBaseEvent(tileId, eventId))
            val formattedPrice = analyticsManager.formatForAnalytics(tile.price)
            val formattedTitle = analyticsManager.formatForAnalytics(tile.title)
            analyticsManager.appendEventPair(this, "eVar81", tileId)
            analyticsManager.appendEventPair(this, "eVar82", CATEGORY)
            analyticsManager.appendEventPair(this, "eVar83", tile.type.analyticsValue)
            analyticsManager.appendEventPair(this, "eVar84", position.toString())
            analyticsManager.appendEventPair(this, "eVar86", formattedPrice)
            analyticsManager.appendEventPair(this, "eVar87", formattedTitle)
            analyticsManager.appendCommonVariables(this)
        }
    }

    /**
     * These strings are sent as they stand, so changing one splits the reports between the old
     * value and the new one.
     */
    companion object {
        private const val CATEGORY = "deals-for-you"
        private const val EVENT_DETAIL_CTA_TEMPLATE = "cta-click-"
        private const val EVENT_DETAIL_SCROLL_END = "100"
    }
}
