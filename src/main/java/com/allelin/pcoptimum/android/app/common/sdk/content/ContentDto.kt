package com.allelin.pcoptimum.android.app.common.sdk.content

import app.feed.FeedCell
import com.google.gson.annotations.SerializedName

/**
 * Body of the content endpoint (ContentService.getContent), handed on unchanged by ContentManager.
 * sections holds the page's tiles (read by the inspiration feed; the API Gson's tile adapter picks
 * each tile's class from its "type").
 */
class ContentDto(
    @SerializedName("sections") val sections: List<FeedCell?>? = null
)
