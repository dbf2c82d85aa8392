/*
 * Lists the navigation outcomes for the points dashboard: opening a transaction by event and
 * member id, switching category, or following given directions.
 */
package app.dashboard.update

import androidx.navigation.NavDirections
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory

sealed class PointsNavigation {
  data class GoToTransactionDetails(val pointEventId: String, val memberId: String) : PointsNavigation()
  data class PointsEventCategoryChanged(val category: PointsCategory) : PointsNavigation()
  data class NavigateTo(val navDirections: NavDirections) : PointsNavigation()
}
