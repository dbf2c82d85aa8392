/*
 * Turns the points dashboard stream into a list of point event categories. Each success is
 * reordered and gets an ALL entry at the front, while failure and loading states pass through
 * unchanged. The sort depends on whether any category has points. CategoryOrderComparator and
 * OtherLastComparator are stateless objects used only inside execute.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.usecase.GetPointsDashboardUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Requests Points Dashboard and some additional sort/filter transformations.
 */
class GetTransactionsCategoriesUseCase(
    private val getPointsDashboardUseCase: GetPointsDashboardUseCase,
) : UseCase<Unit, Flow<UiState<List<PointEventCategoryDo>>>> {

    override fun execute(parameters: Unit): Flow<UiState<List<PointEventCategoryDo>>> {
        // The upstream flow is obtained here, but it is only collected once the flow returned
        // below is collected.
        val flow = getPointsDashboardUseCase.execute(FetchMode.STANDARD)
        return flow {
            flow.collect { uiState ->
                when (uiState) {
                    is UiState.Success -> {
                        // The list is copied into a mutable list, so sorting and inserting never
                        // change the dashboard's own list.
                        val categories = uiState.data.pointEventCategories.toMutableList()

                        // An empty list also counts as all-zero, so after the insertion below the
                        // result holds only the ALL entry.
                        if (categories.all { it.points == 0 }) {
                            categories.sortWith(CategoryOrderComparator)
                        } else {
                            // Example: categories with 50 points, 200 points and OTHER with 300
                            // points become 200, 50, OTHER.
                            categories.sortWith(OtherLastComparator)
                        }

                        // This will ensure that the first item is always the "All" category.
                        categories.add(0, PointEventCategoryDo(PointsCategory.ALL, 0))

                        emit(UiState.Success(categories.toList()))
                    }

                    is UiState.Failure -> emit(UiState.Failure(uiState.throwable))
                    UiState.Loading -> emit(UiState.Loading)
                }
            }
        }
    }

    /** Sorts all categories with 0 points in the ordinal order specified in [PointsCategory] enum. */
    private object CategoryOrderComparator : Comparator<PointEventCategoryDo> {
        /**
         * The result is negative, zero or positive as a's position in the PointsCategory
         * declaration comes before, equals or comes after b's.
         */
        override fun compare(a: PointEventCategoryDo, b: PointEventCategoryDo): Int {
            val categoryOrdinalA = a.category.ordinal
            val categoryOrdinalB = b.category.ordinal
            return categoryOrdinalA.compareTo(categoryOrdinalB)
        }
    }

    /** Sort so that "Other" category is the last category, otherwise, sort by descending number of points. */
    private object OtherLastComparator : Comparator<PointEventCategoryDo> {
        /**
         * The arguments are swapped in the points comparison to get descending order.
         */
        override fun compare(a: PointEventCategoryDo, b: PointEventCategoryDo): Int {
            return if (a.category == PointsCategory.OTHER) 1
            else if (b.category == PointsCategory.OTHER) -1
            else b.points.compareTo(a.points)
        }
    }
}
