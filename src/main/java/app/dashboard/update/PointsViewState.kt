/*
 * Holds the points screen's theming as Android resource IDs, plus the active tab.
 */
package app.dashboard.update

import com.sap.mdc.loblaw.nativ.R
import dashboardtab.DashboardTabController

/**
 * Colour fields hold R.color IDs and the background holds an R.drawable ID, not resolved values;
 * defaults select REWARDS with the member flag off.
 */
data class PointsViewState(
    val pciMemberEnabled: Boolean = false,
    val appBarBackgroundColor: Int = R.color.ds_deprecated_primary_4,
    val toolbarColor: Int = R.color.ds_primary_2a,
    val collapsingToolbarColor: Int = R.color.ds_primary_3a,
    val collapsingToolbarBackground: Int = R.drawable.ds_themed_banner_red_updated,
    val statusBarColor: Int = R.color.ds_primary_3a,
    val bannerTextColour: Int = R.color.ds_primary_2a,
    val tab: DashboardTabController.DashboardTab = DashboardTabController.DashboardTab.REWARDS
)
