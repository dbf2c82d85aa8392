package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

/**
 * Both fields are nullable, so a reply may omit the asset or text.
 */
data class MarketingDamAssetDto(
    @kb.c_2("asset")
    val asset: MarketingImageAssetDto? = null,
    @kb.c_2("altText")
    val altText: String? = null
)
