package com.allelin.pcoptimum.android.app.common.sdk.content

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * Body of the content endpoint (ContentService.getContent), handed on unchanged by ContentManager.
 * [tiles] are the page's content tiles as sent; InspirationFeedManagerImpl reads them.
 */
class ContentDto(
    @SerializedName("tiles") val tiles: JsonArray? = null,
)
