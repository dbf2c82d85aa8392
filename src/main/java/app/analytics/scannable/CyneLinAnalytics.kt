/*
 * Implements the scannable analytics interface by sending two events per scan view, one for the
 * physical card and one for the app. Each method first sends a page view built from a string
 * resource with action flags set, then a page-data event with the matching page path and section.
 */
package app.analytics.scannable

import analytics.PageName
import analytics.PageSection
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class CyneLinAnalytics(
    private val analyticsManager: IPcoAnalyticsManager,
    private val androidResourceLoader: AndroidResourceLoader
) : scannable.CyneLinAnalytics {

    override fun trackCardScannable() {
        analyticsManager.trackEvent(
                analyticsManager.createPageViewEventFromRes(
                        R.string.omniture_screen_name_scannable_card
                ).apply {
                    // apply passes the original page view event to trackEvent whatever the chained
                    // setters return. The card view marks the action as a success, while
                    // trackAppScannable marks it as a start.
                    setActionSuccess(androidResourceLoader.getString(R.string.omniture_constants_true))
                            .setActionName(androidResourceLoader.getString(R.string.omniture_screen_name_scannable_card_data_action_name))
                }
        )

        analyticsManager.trackEvent(
                analyticsManager.createPageData(
                        PageName.PAGE_NAME_CARD_SCANNABLE.pagePath,
                        PageSection.PAGE_SECTION_CARD.screenSection
                )
        )
    }

    override fun trackAppScannable() {
        analyticsManager.trackEvent(
                analyticsManager.createPageViewEventFromRes(
                        R.string.omniture_screen_name_pc_optimum_scannable_card_view
                ).apply {
                    // The action-start flag is set here in place of the action-success flag used
                    // for the card.
                    setActionStart(androidResourceLoader.getString(R.string.omniture_constants_true))
                            .setActionName(androidResourceLoader.getString(R.string.omniture_screen_name_pc_optimum_scannable_card_view_action_name))
                }
        )

        analyticsManager.trackEvent(
                analyticsManager.createPageData(
                        PageName.PAGE_NAME_APP_SCANNABLE.pagePath,
                        PageSection.PAGE_SECTION_APP.screenSection
                )
        )
    }
}
