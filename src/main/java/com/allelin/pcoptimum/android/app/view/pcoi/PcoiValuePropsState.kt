/*
 * Immutable state for the value-props screen. It holds the header and call-to-action copy,
 * optional promo copy with its showPromo flag, and the carousel items. The maintenance and error
 * fields default to off, while loadingAccountInfo must always be passed.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

data class PcoiValuePropsState(
    val title: String,
    val description: String,
    val ctaText: String,
    val promoTitle: String?,
    val promoDescription: String?,
    val showPromo: Boolean,
    val carousel: List<PcoiValueProps>,
    val showMaintenance: Boolean = false,
    val maintenancePageTitle: String? = null,
    val maintenancePageDesc: String? = null,
    val hasError: Boolean = false,
    val loadingAccountInfo: Boolean
)
