/*
 * Formats inspiration tile data into analytics product strings and sends click events. Both public
 * methods go through buildEventString, which starts from the manager's base event for the tile id
 * and appends eVar pairs in a fixed order. buildInspirationAnalytics tags the string with event79
 * and returns it. logInspirationContentClicked tags it with event72, attaches it as the products
 * of an action event and tracks it. isLast decides whether the string is closed or left open to be
 * joined with another entry.
 */
package com.allelin.pcoptimum.android.app.core.sdk.inspiration.analytics.internal

import app.inspiration2.InspirationAnalytics
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager

class InspirationAnalyticsTracker(
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
) : InspirationAnalytics {

    private companion object {
        const val EVENT_72 = "event72"
        const val EVENT_79 = "event79"
        const val EVAR_81 = "eVar81"
        const val EVAR_82 = "eVar82"
        const val EVAR_83 = "eVar83"
        const val EVAR_84 = "eVar84"
        const val EVAR_87 = "eVar87"
        const val EVAR_88 = "eVar88"
        const val EVAR_89 = "eVar89"
        const val EVAR_90 = "eVar90"
        const val EVAR_91 = "eVar91"
        const val SEPARATOR = ":"
        const val PREFIX_INSPO_MODEL = "inspoModelPUID$SEPARATOR"
        const val VAR_INSPO_VERSION = "_inspoModelVersion$SEPARATOR"
        const val SPONSORED = "sponsored"
        const val NOT_SPONSORED = "not-sponsored"
        const val MY_MESSAGE_SECTION_AFTER_LOGIN = "your-messages"
        const val MY_MESSAGE_SECTION = "your-pco"
        const val EVENT_DETAIL = "cta-click"
        const val EVENT_RESULT = "click"
    }

    override fun buildInspirationAnalytics(
        analyticsModel: InspirationAnalyticsModel,
        isLast: Boolean,
    ): String {
        return buildEventString(analyticsModel, EVENT_79, isLast)
    }

    /**
     * Sends one tracked click event: screenName and actionName create the action event, eventName
     * and eventLocation are copied onto it, and the event detail and result are always "cta-click"
     * and "click".
     */
    override fun logInspirationContentClicked(
        analyticsModel: InspirationAnalyticsModel,
        screenName: String,
        actionName: String,
        eventName: String,
        eventLocation: String,
        isLast: Boolean,
    ) {
        val product = buildEventString(analyticsModel, EVENT_72, isLast)
        val pcoAnalyticsEvent = pcoAnalyticsManager
            .createActionEvent(screenName, actionName)
            .setProducts(product)
            .setEvents(EVENT_72)
            .setEventName(eventName)
            .setEventLocation(eventLocation)
            .setEventDetail(EVENT_DETAIL)
            .setEventResult(EVENT_RESULT)
        // Only an actionName of "your-messages" adds a screen section, set to "your-pco". The
        // return value of setScreenSection is dropped, and the same pcoAnalyticsEvent reference is
        // tracked either way.
        if (actionName == MY_MESSAGE_SECTION_AFTER_LOGIN) {
            pcoAnalyticsEvent
                .setScreenSection(MY_MESSAGE_SECTION)
        }
        pcoAnalyticsManager.trackEvent(pcoAnalyticsEvent)
    }

    /**
     * Builds the eVar91 value from the PUID and the model version. For example, tilePuid "p1" and
     * tileModel "m2" give "inspoModelPUID:p1_inspoModelVersion:m2", and empty fields still keep
     * both labels.
     */
    private fun buildModelPuid(
        analyticsModel: InspirationAnalyticsModel,
    ) = PREFIX_INSPO_MODEL + analyticsModel.tilePuid + VAR_INSPO_VERSION + analyticsModel.tileModel

    private fun buildEventString(
        analyticsModel: InspirationAnalyticsModel,
        eventType: String,
        isLast: Boolean,
    ): String {
        val baseEvent = pcoAnalyticsManager.buildBaseEvent(analyticsModel.tileId, eventType)
        val eventBuilder = StringBuilder(baseEvent)

        with(pcoAnalyticsManager) {
            appendEventPair(eventBuilder, EVAR_81, analyticsModel.tileId)
            appendEventPair(eventBuilder, EVAR_82, analyticsModel.tileCategory)
            appendEventPair(eventBuilder, EVAR_83, analyticsModel.tileTemplate)
            // Position is optional, so null skips eVar84 entirely, while eVar81 to eVar83 and
            // eVar87 to eVar90 are written even when their values are empty strings.
            if (analyticsModel.tilePosition != null) {
                appendEventPair(eventBuilder, EVAR_84, analyticsModel.tilePosition)
            }
            appendEventPair(eventBuilder, EVAR_87, formatAnalyticsValue(analyticsModel.tileName))
            // Restrictions are formatted one by one and joined with "_", so ["a","b"] gives
            // formatAnalyticsValue("a") + "_" + formatAnalyticsValue("b"). An empty list gives "".
            val restriction =
                analyticsModel.tileRestriction.joinToString("_") { formatAnalyticsValue(it) }
            appendEventPair(eventBuilder, EVAR_88, restriction)
            appendEventPair(
                eventBuilder,
                EVAR_89,
                getSponsorshipLabel(analyticsModel.tileSponsorship),
            )
            val classifier =
                analyticsModel.tileClassifier.joinToString("_") { formatAnalyticsValue(it) }
            appendEventPair(eventBuilder, EVAR_90, classifier)
            if (analyticsModel.addAdditionalData) {
                appendEventPair(eventBuilder, EVAR_91, buildModelPuid(analyticsModel), true)
            }
            // The trailing separator is removed only when isLast is true. Otherwise the string is
            // returned open for the next entry.
            if (isLast) {
                removeTrailingSeparator(eventBuilder)
            }
            return eventBuilder.toString()
        }
    }

    /**
     * Maps the flag to the eVar89 label: true gives "sponsored" and false gives "not-sponsored".
     */
    private fun getSponsorshipLabel(key: Boolean): String {
        return if (key) SPONSORED else NOT_SPONSORED
    }
}
