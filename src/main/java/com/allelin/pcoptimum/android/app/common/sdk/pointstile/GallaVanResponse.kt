package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import com.google.gson.annotations.SerializedName

/**
 * Body of GET /loyalty/content-api/v1/member/dashboard: the points tiles, in display order.
 */
data class GallaVanResponse(
    @SerializedName("tiles") val tiles: List<PointsTileDto> = emptyList()
)
