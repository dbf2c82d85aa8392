/*
 * Gson-mapped points dashboard whose JSON keys match the property names one to one; the categories
 * arrive as a list of PointEventCategoryDto entries, each carrying a category string and its
 * points.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

import com.google.gson.annotations.SerializedName

data class PointsDashboardDto(
    @SerializedName("balance")
    var balance: Int,
    @SerializedName("dollarsRedeemable")
    var dollarsRedeemable: Int,
    @SerializedName("dollarsRedeemedLifetime")
    var dollarsRedeemedLifetime: Int,
    @SerializedName("offersClaimed")
    var offersClaimed: Int,
    @SerializedName("pointsRedeemed")
    var pointsRedeemed: Int,
    @SerializedName("pointEventCategories")
    var pointEventCategories: List<PointEventCategoryDto>
)
