/*
 * Holds display text, a thumbnail URL, a sponsored flag and a click callback.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

data class EnrichedContentVo(
    val title: String,
    val linkText: String,
    val linkAltText: String,
    val thumbnailUrl: String,
    val thumbnailAltText: String?,
    val isSponsored: Boolean,
    val onClick: () -> Unit
)
