/*
 * Closed set of updates for the points dashboard. Singleton objects mark loading, idle, failure,
 * empty and completed states. Data classes carry new content: a member, points tiles, an
 * achievements dashboard, point categories, a dashboard model, or a visibility flag. Because the
 * class is sealed, a when expression over it can be exhaustive, so adding a subclass forces every
 * such expression to handle it.
 */
package app.dashboard.update

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsDashboardDo
import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileDo
import com.allelin.pcoptimum.android.app.model.BrivoVanDashboard

sealed class PointsDashboardUpdate {
    object Loading : PointsDashboardUpdate()

    object Idle : PointsDashboardUpdate()

    object Failed : PointsDashboardUpdate()

    object Empty : PointsDashboardUpdate()

    data class UpdateMember(val member: MemberDo) : PointsDashboardUpdate()

    data class UpdateGallaVan(val gallaVan: List<PointsTileDo>) : PointsDashboardUpdate()

    data class UpdateAchievements(val dashboard: PointsDashboardDo) : PointsDashboardUpdate()

    data class UpdatePointsCategoriesRewards(val categories: List<PointEventCategoryDo>) :
        PointsDashboardUpdate()

    data class UpdateBrivoVanInfo(val dashboard: BrivoVanDashboard) :
        PointsDashboardUpdate()

    object Completed : PointsDashboardUpdate()

    data class VisibilityChanged(val visible: Boolean) : PointsDashboardUpdate()
}
