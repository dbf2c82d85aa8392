package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

/**
 * The payload key is url, but the property is uri, matching MarketingHyperlink.
 */
data class MarketingHyperlinkDto(
    @kb.c_2("title")
    val title: String = "",
    @kb.c_2("url")
    val uri: String = "",
    @kb.c_2("a11yLabel")
    val a11yLabel: String = ""
)
