/*
 * Holds one marketing tile as an immutable value, with logo, image and learn-more link held as
 * separate nullable URL, text and alt-text fields rather than nested objects.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import java.util.Date

data class MarketingTileDo(
    val id: String,
    val title: String,
    val description: String?,
    val additionalInfo: String?,
    val theme: String,
    val dismissible: Boolean,
    val endDate: Date?,
    val logoUrl: String?,
    val logoAltText: String?,
    val imageUrl: String?,
    val imageAltText: String?,
    val learnMoreText: String?,
    val learnMoreLinkUrl: String?,
    val learnMoreLinkAltText: String?,
    val lineOfBusiness: String,
    val vendorCode: String?,
    val lastUpdatedDate: Date?
)
