/*
 * Sends shopping-list analytics through the injected manager: one event per interaction call and
 * two per screen call. Interaction methods build an interaction event for a screen path, set an
 * action name and track it. Screen methods track a page view for the empty or populated path, then
 * page data for the shopping-list section. No state is kept, so calls can come in any order.
 */
package app.analytics.shoppinglist

import analytics.PageSection
import app.analytics4.AnalyticsLogData
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.analytics.OmnitureEventBuilder
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation

@AllOpenAnnotation
class ShoppingListAnalytics(val analyticsManager: IPcoAnalyticsManager) {

    fun trackAddToList() {
        val analyticsLogData: OmnitureEventBuilder = analyticsManager.createInteractionEvent(
            "shopping-list|add-to-list",
            "interactions"
        ).setActionName("add-to-list")
        analyticsManager.trackEvent(analyticsLogData)
    }

    /**
     * Same screen path as trackAddToList; only the action name tells the two apart.
     */
    fun trackAddToListPrepopulated() {
        val analyticsLogData: OmnitureEventBuilder = analyticsManager.createInteractionEvent(
            "shopping-list|add-to-list",
            "interactions"
        ).setActionName("add-to-list-prepopulated")
        analyticsManager.trackEvent(analyticsLogData)
    }

    /**
     * Delete, remove and share all report from the populated-list screen path.
     */
    fun trackDeleteList() {
        val analyticsLogData: OmnitureEventBuilder = analyticsManager.createInteractionEvent(
            "shopping-list|populated-list",
            "interactions"
        ).setActionName("delete-list")
        analyticsManager.trackEvent(analyticsLogData)
    }

    fun trackRemoveItems() {
        val analyticsLogData: OmnitureEventBuilder = analyticsManager.createInteractionEvent(
            "shopping-list|populated-list",
            "interactions"
        ).setActionName("remove-items")
        analyticsManager.trackEvent(analyticsLogData)
    }

    /**
     * The only event here that also sets an events value, chained after the action name on the
     * same builder.
     */
    fun trackShare() {
        val analyticsLogData: OmnitureEventBuilder = analyticsManager.createInteractionEvent(
            "shopping-list|populated-list",
            "interactions"
        ).setActionName("share").setEvents("event72")
        analyticsManager.trackEvent(analyticsLogData)
    }

    fun trackEmptyList() {
        val pageViewLogData = analyticsManager.createPageViewEvent("shopping-list|empty-list")
        analyticsManager.trackEvent(pageViewLogData)
        // The shopping-list section is passed as both page name and section, so empty and
        // populated views differ only in the page view sent before this.
        val analyticsLogData: AnalyticsLogData = analyticsManager.createPageData(
            PageSection.PAGE_SECTION_SHOPPING_LIST.screenSection,
            PageSection.PAGE_SECTION_SHOPPING_LIST.screenSection
        )
        analyticsManager.trackEvent(analyticsLogData)

    }

    fun trackPopulatedList() {
        val pageViewLogData = analyticsManager.createPageViewEvent("shopping-list|populated-list")
        analyticsManager.trackEvent(pageViewLogData)
        val analyticsLogData: AnalyticsLogData = analyticsManager.createPageData(
            PageSection.PAGE_SECTION_SHOPPING_LIST.screenSection,
            PageSection.PAGE_SECTION_SHOPPING_LIST.screenSection
        )
        analyticsManager.trackEvent(analyticsLogData)
    }
}
