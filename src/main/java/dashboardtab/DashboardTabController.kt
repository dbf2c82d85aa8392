package dashboardtab

import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory
import kotlinx.coroutines.flow.Flow

interface DashboardTabController {
    /**
     * Restores the starting selection; the default implementation picks the rewards tab and all
     * categories.
     */
    fun reset()

    /**
     * Observe transactions category.
     */
    fun observeCategories(): Flow<PointsCategory>

    /**
     * Observe transactions tabs.
     */
    fun observeTabs(): Flow<DashboardTab>

    /**
     * Selects the category of transactions.
     */
    fun selectCategory(category: PointsCategory)

    /**
     * Selects the tab of the transactions.
     */
    fun selectTab(tab: DashboardTab)

    /**
     * Transactions tabs.
     */
    enum class DashboardTab(val index: Int) {
        // index gives the tab's position, starting at zero.
        REWARDS(0),
        TRANSACTIONS(1)
    }
}
