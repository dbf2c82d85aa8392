/*
 * Immutable domain model for one piece of enriched offer content: non-null text fields, a
 * sponsored flag, a thumbnail, a link and two string lists.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

data class OfferEnrichedContentDo(
    val id: String,
    val title: String,
    val description: String,
    val sponsored: Boolean,
    val campaignReferenceId: String,
    val type: String,
    val thumbnail: Thumbnail,
    val link: OfferEnrichedContentLinkDo,
    val classifiers: List<String>,
    val restrictions: List<String>,
)
