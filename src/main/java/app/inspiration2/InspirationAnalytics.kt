/*
 * Declares the analytics contract for inspiration tiles: logging a tile click and building a
 * String from an analytics model.
 */
package app.inspiration2

import com.allelin.pcoptimum.android.app.core.sdk.inspiration.analytics.internal.InspirationAnalyticsModel

interface InspirationAnalytics {

    /**
     * tileCategory falls back to tileName when callers omit it.
     */
    fun logInspirationContentClicked(
        analyticsModel: InspirationAnalyticsModel,
        tileId: String,
        tileName: String,
        tileCategory: String = tileName,
        tileTemplate: String,
        addAdditionalData: Boolean = true
    )

    fun buildInspirationAnalytics(
        analyticsModel: InspirationAnalyticsModel,
        isLast: Boolean = true
    ): String
}
