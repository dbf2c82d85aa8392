package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

/**
 * Holds only the image address, which is null when the reply omits it.
 */
data class MarketingImageAssetDto(
    @kb.c_2("url")
    val url: String? = null
)
