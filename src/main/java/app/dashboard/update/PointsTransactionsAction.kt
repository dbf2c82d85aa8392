/*
 * Defines the closed set of inputs for points transactions: a dashboard tab switch, a new member,
 * or a reset.
 */
package app.dashboard.update

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import dashboardtab.DashboardTabController

sealed class PointsTransactionsAction {
    data class UpdateTab(val tab: DashboardTabController.DashboardTab) : PointsTransactionsAction()
    data class UpdateMember(val member: MemberDo) : PointsTransactionsAction()
    object Reset : PointsTransactionsAction()
}
