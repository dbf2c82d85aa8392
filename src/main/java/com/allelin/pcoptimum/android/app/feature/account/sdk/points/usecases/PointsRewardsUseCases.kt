/*
 * Groups the points-and-rewards dependencies into one data class value. A consumer receives the
 * dashboard, sorted/filtered categories, GallaVanFetcher, member and PCI dashboard use cases
 * together, with generated equals, copy and destructuring.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.usecase.GetPointsDashboardUseCase
import app.gallavan.GallaVanFetcher

data class PointsRewardsUseCases(
    val getPointsDashboardUseCase: GetPointsDashboardUseCase,
    val getSortedFilteredCategoriesUseCase: PointsSortFilterUseCase,
    val getGallaVanUseCase: GallaVanFetcher,
    val getMemberUseCase: GetMemberUseCase,
    val getPciDashboardUseCase: GetPciDashboardUseCase,
)
