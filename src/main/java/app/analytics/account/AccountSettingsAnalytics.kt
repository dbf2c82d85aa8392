/*
 * Reports account-details analytics through the injected manager, keeping no state between calls.
 * A manage-account action event is built from localized screen and action names, while a details
 * view sends a page view from the screen-name resource followed by page data carrying the details
 * page path and account section.
 */
package app.analytics.account

import accountanalytics.AccountAnalytics
import analytics.PageName
import analytics.PageSection
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

class AccountSettingsAnalytics constructor(
    private val analyticsManager: IPcoAnalyticsManager,
    private val androidResourceLoader: AndroidResourceLoader
) : AccountAnalytics, accounttracking.AccountAnalyticsTracker {

    override fun trackManageAccount() {
        // The screen name is the same resource trackAccountDetailsView uses for its page view, so
        // the action and the view share one screen label.
        val analyticsLogData = analyticsManager.createActionEvent(
            androidResourceLoader.getFormattedString(R.string.omniture_screen_name_account_settings_pcid_account_details),
            androidResourceLoader.getFormattedString(R.string.omniture_action_name_account_settings_pcid_account_details_manage_account)
        )

        analyticsManager.trackEvent(analyticsLogData)
    }

    override fun trackAccountDetailsView() {
        analyticsManager.trackEvent(
            analyticsManager.createPageViewEventFromRes(
                R.string.omniture_screen_name_account_settings_pcid_account_details
            )
        )
        val analyticsLogData = analyticsManager.createPageData(
            PageName.PAGE_NAME_MY_ACCOUNT_PCID_ACCOUNT_DETAILS.pagePath,
            PageSection.PAGE_SECTION_MY_ACCOUNT.screenSection
        )

        analyticsManager.trackEvent(analyticsLogData)
    }
}
