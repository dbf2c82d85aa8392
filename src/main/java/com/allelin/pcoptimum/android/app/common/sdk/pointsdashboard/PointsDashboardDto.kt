package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

import kb.c_2

/**
 * All fields are non-null, and each annotation key matches its property name.
 */
data class PointsDashboardDto(
    @c_2("balance")
    var balance: Int,
    @c_2("dollarsRedeemable")
    var dollarsRedeemable: Int,
    @c_2("dollarsRedeemedLifetime")
    var dollarsRedeemedLifetime: Int,
    @c_2("offersClaimed")
    var offersClaimed: Int,
    @c_2("pointsRedeemed")
    var pointsRedeemed: Int,
    @c_2("pointEventCategories")
    var pointEventCategories: List<PointEventCategoryDto>
)
