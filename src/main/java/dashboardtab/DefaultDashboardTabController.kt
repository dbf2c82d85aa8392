/*
 * Holds the selected dashboard tab and points category in two independent `MutableStateFlow`s,
 * starting at `REWARDS` and `ALL`. The select methods write a value, and the observe methods
 * return read-only views that give each new collector the current selection.
 */
package dashboardtab

import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DefaultDashboardTabController : DashboardTabController {

    /**
     * Restores both defaults. A flow whose value already equals its default emits nothing, since
     * `StateFlow` skips equal values.
     */
    override fun reset() {
        selectTab(DashboardTabController.DashboardTab.REWARDS)
        selectCategory(PointsCategory.ALL)
    }

    private val tabState = MutableStateFlow(DashboardTabController.DashboardTab.REWARDS)

    /**
     * `asStateFlow` hides the mutable type, so callers can only change the tab through `selectTab`
     * or `reset`.
     */
    private val tabFlow: StateFlow<DashboardTabController.DashboardTab> = tabState.asStateFlow()

    override fun observeTabs(): Flow<DashboardTabController.DashboardTab> = tabFlow

    override fun selectTab(tab: DashboardTabController.DashboardTab) {
        tabState.value = tab
    }

    private val categoryState = MutableStateFlow(PointsCategory.ALL)

    private val categoryFlow: StateFlow<PointsCategory> = categoryState.asStateFlow()

    override fun observeCategories(): Flow<PointsCategory> = categoryFlow

    override fun selectCategory(category: PointsCategory) {
        categoryState.value = category
    }
}
