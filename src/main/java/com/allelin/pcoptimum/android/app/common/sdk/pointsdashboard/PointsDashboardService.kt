/*
 * Retrofit call that fetches one household's points dashboard, with the household id placed in the
 * path.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

import retrofit2.http.GET
import retrofit2.http.Path

interface PointsDashboardService {
    @GET("loyalty/v1/households/{household-id}/dashboard")
    suspend fun fetchDashboard(
        @Path("household-id") householdId: String
    ): PointsDashboardDto
}
