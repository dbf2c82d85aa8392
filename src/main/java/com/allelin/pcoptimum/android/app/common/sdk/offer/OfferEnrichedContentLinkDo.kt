/*
 * Immutable domain form of an enriched-content link with non-null id, title, url and a11yLabel.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

data class OfferEnrichedContentLinkDo(
    val id: String,
    val title: String,
    val url: String,
    val a11yLabel: String,
)
