package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import com.google.gson.annotations.SerializedName

/**
 * Body of GET /loyalty/content-api/v1/member/marketing.
 */
data class MarketingTileResponse(
    @SerializedName("tiles") val tiles: List<MarketingTileDto> = emptyList()
)
