/*
 * Holds an immutable snapshot of the points transactions screen: the chosen category, visibility
 * flags, paging offset and loaded lists.
 */
package app.dashboard.update

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory

/**
 * Defaults start on ALL with the list and load-more shown, the empty state hidden, offset zero and
 * no data; as a data class, updated states come from copy().
 */
data class PointsTransactionsState(
    val transactionCategory: PointsCategory = PointsCategory.ALL,
    val transactionListVisible: Boolean = true,
    val loadMoreVisible: Boolean = true,
    val emptyStateVisible: Boolean = false,
    val loadMoreEnabled: Boolean = true,
    val fragmentVisibility: Boolean = true,
    val currentOffset: Int = 0,
    val transactions: List<PointEventDo> = emptyList(),
    val members: List<HouseholdMemberDo> = emptyList(),
    val categoryList: List<PointEventCategoryDo> = emptyList()
)
