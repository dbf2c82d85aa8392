/*
 * Holds the inputs for a point events fetch: the category to filter by, the repository fetch mode,
 * and the offset to start from.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent.usecase

import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory

data class GetPointEventsParameters(
        val category: PointsCategory,
        val mode: Repository.FetchMode,
        val currentOffset: Int
)
