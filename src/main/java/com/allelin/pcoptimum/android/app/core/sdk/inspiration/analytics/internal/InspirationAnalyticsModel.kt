/*
 * Holds the tile fields read by InspirationAnalyticsTracker, and every field has a default. A null
 * tilePosition makes the tracker leave out eVar84, and addAdditionalData set to false leaves out
 * eVar91.
 */
package com.allelin.pcoptimum.android.app.core.sdk.inspiration.analytics.internal

data class InspirationAnalyticsModel(
    val tileId: String = "",
    val tileCategory: String = "",
    val tileTemplate: String = "",
    val tileName: String = "",
    val tileRestriction: List<String> = emptyList(),
    val tileSponsorship: Boolean = false,
    val tileClassifier: List<String> = emptyList(),
    val tilePuid: String = "",
    val tileModel: String = "",
    val tilePosition: String? = null,
    val addAdditionalData: Boolean = true,
) {
    companion object
}
