/*
 * Mirrors one point event as Gson reads it from JSON, with each property bound to the key named in
 * its @SerializedName. Values such as type, identityType, redemptionType and bullseyeBannerId stay
 * plain strings here, while PointEventDo holds typed counterparts. It is the return type of
 * PointEventService.fetchPointEvent.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through this constructor. A key missing
 * from the response therefore leaves even a non-null property such as id or memberId null, and a
 * missing Int or Boolean becomes 0 or false.
 */
data class PointEventDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("date")
    val date: String,
    @SerializedName("dollarTotal")
    val dollarTotal: Int?,
    @SerializedName("dollarSavingsTotal")
    val dollarSavingsTotal: Int?,
    @SerializedName("dollarValuePointsRedeemed")
    val dollarValuePointsRedeemed: Int,
    @SerializedName("identityNickname")
    val identityNickname: String?,
    @SerializedName("identityIdentifier")
    val identityIdentifier: String?,
    @SerializedName("identityType")
    val identityType: String?,
    @SerializedName("pointsCredited")
    val pointsCredited: Int?,
    @SerializedName("pointsRedeemed")
    val pointsRedeemed: Int?,
    @SerializedName("pointsRefunded")
    val pointsRefunded: Int?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("storeBannerId")
    val storeBannerId: String?,
    @SerializedName("storeBanner")
    val storeBanner: String?,
    @SerializedName("bullseyeBannerId")
    val bullseyeBannerId: String,
    @SerializedName("memberId")
    val memberId: String,
    @SerializedName("pointEventCategory")
    val pointEventCategory: String,
    @SerializedName("offers")
    val offers: List<TransactionOfferDto>?,
    @SerializedName("redemptionType")
    val redemptionType: String?,
    @SerializedName("pointsInquiryAllowed")
    val pointsInquiryAllowed: Boolean,
    @SerializedName("showIdentityInfo")
    val showIdentityInfo: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("conversionDetails")
    val conversionDetails: ConversionDetailsDto?,
)
