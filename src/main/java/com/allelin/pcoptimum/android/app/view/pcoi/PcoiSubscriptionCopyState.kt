/*
 * Bundles the subscription pitch text with its benefit tiles, defaulting to empty strings and no
 * tiles.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionBenefitsTile

data class PcoiSubscriptionCopyState(
    val title: String = "",
    val body: String = "",
    val subCopy: String = "",
    val benefitsTiles: List<PcoiSubscriptionBenefitsTile> = emptyList()
)
