/*
 * Domain summary of a points balance, redemption totals, offers claimed, and the per-category
 * point breakdown.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

data class PointsDashboardDo(
        val balance: Int,
        val dollarsRedeemable: Int,
        val dollarsRedeemedLifetime: Int,
        val offersClaimed: Int,
        val pointsRedeemed: Int,
        val pointEventCategories: List<PointEventCategoryDo>
)
