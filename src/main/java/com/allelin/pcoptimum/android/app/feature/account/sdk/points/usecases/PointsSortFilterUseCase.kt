/*
 * Orders point-event categories and then keeps only the grocery, shoppers, fuel and PCF ones. When
 * any category earned points, the list is sorted by points, highest first; otherwise it follows
 * the enum declaration order of PointsCategory.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory

class PointsSortFilterUseCase : UseCase<List<PointEventCategoryDo>, List<PointEventCategoryDo>> {
    /**
     * Ascending by enum ordinal, so categories keep their declaration order.
     */
    private fun compareByCategory(
        first: PointEventCategoryDo,
        second: PointEventCategoryDo,
    ) = first.category.ordinal.compareTo(second.category.ordinal)

    /**
     * Sorts descending: for points 10 and 30 the result is 30.compareTo(10) = 1, so the 30-point
     * entry comes first; an OTHER first argument always returns 1.
     */
    private fun compareByPoints(
        first: PointEventCategoryDo,
        second: PointEventCategoryDo,
    ) = if (first.category == PointsCategory.OTHER) {
        1
    } else {
        second.points.compareTo(first.points)
    }

    override fun invoke(parameters: List<PointEventCategoryDo>): List<PointEventCategoryDo> {
        val categories =
            parameters
                .toMutableList()
                .apply {
                    // Zero or negative points alone do not count as movement and fall back to
                    // category order.
                    if (any { it.points > 0 }) { // if the user has points movement
                        sortWith(::compareByPoints)
                    } else {
                        sortWith(::compareByCategory)
                    }
                }
        // The filter runs after sorting and keeps relative order, so OTHER is removed from the
        // result whatever its sort position.
        return categories.filter {
            it.category in
                    listOf(PointsCategory.GROCERY, PointsCategory.SHOPPERS, PointsCategory.FUEL, PointsCategory.PCF)
        }
    }
}
