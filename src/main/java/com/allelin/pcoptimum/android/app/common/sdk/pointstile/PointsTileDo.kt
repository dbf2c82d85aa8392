/*
 * Flattened, non-Realm view of a tile, in which nested image and link objects become plain
 * strings; only endDate and imageUrl may be null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import java.util.Date

data class PointsTileDo(
    val id: String,
    val title: String,
    val description: String,
    val additionalInfo: String,
    val endDate: Date?,
    val imageUrl: String?,
    val imageAltText: String,
    val learnMoreText: String,
    val learnMoreLinkUrl: String,
    val learnMoreLinkAltText: String
)
