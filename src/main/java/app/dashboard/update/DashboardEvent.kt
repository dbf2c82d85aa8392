/*
 * Defines the closed set of inputs a points dashboard accepts: user actions like category or
 * point-event clicks, back, refresh and retry; lifecycle signals like initialize and visibility
 * changes; and incoming data carrying categories, household members or point events.
 */
package app.dashboard.update

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventsContainerDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory

/**
 * Being sealed, all subclasses are declared here, so a when over an event can be exhaustive with
 * no else branch.
 */
sealed class DashboardEvent {
  data class CategoryClicked(val category: PointsCategory) : DashboardEvent()
  object Back : DashboardEvent()
  object Initialize : DashboardEvent()
  object Refresh : DashboardEvent()
  data class PointEventClicked(val pointEventId: String, val memberId: String) : DashboardEvent()
  object Retry : DashboardEvent()
  data class TransactionsCategorySelected(val category: PointsCategory) : DashboardEvent()
  data class UpdateCategories(val categories: List<PointEventCategoryDo>) : DashboardEvent()
  data class UpdateHouseholdMembers(val members: List<HouseholdMemberDo>) : DashboardEvent()
  data class UpdateTransactions(val pointEvents: PointEventsContainerDo) : DashboardEvent()
  data class VisibilityChanged(val isVisible: Boolean) : DashboardEvent()
}
