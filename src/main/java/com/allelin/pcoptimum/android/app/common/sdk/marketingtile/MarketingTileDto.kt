/*
 * Mirrors the marketing tile JSON that Gson fills, binding each property to its key through
 * SerializedName and keeping logo, image and learn-more link as nested asset and hyperlink
 * objects.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * endDate and lastUpdatedDate are read as Date, so parsing them depends on the date format set on
 * the Gson instance.
 */
data class MarketingTileDto(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String,
    @SerializedName("description") var description: String?,
    @SerializedName("additionalInfo") var additionalInfo: String?,
    @SerializedName("theme") var theme: String,
    @SerializedName("dismissible") var dismissible: Boolean,
    @SerializedName("endDate") var endDate: Date?,
    @SerializedName("logo") var logo: MarketingDamAssetDto?,
    @SerializedName("image") var image: MarketingDamAssetDto,
    @SerializedName("learnMoreLink") var learnMoreLink: MarketingHyperlinkDto?,
    @SerializedName("lineOfBusiness") var lineOfBusiness: String,
    @SerializedName("vendorCode") var vendorCode: String?,
    @SerializedName("lastUpdatedDate") var lastUpdatedDate: Date?
)
