/*
 * Holds the display state for a member's home store card: a CTA flag that defaults to false, plus
 * nullable texts and URIs, of which only the redirect URI can be reassigned.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

import android.net.Uri

data class MemberHomeStoreUiModel(
    val ctaVisibility: Boolean = false,
    val homeStoreName: String? = null,
    val homeStoreAddress: String? = null,
    val homeStoreHours: String? = null,
    val homeStorePcExpressText: String? = null,
    val homeStorePcExpressButtonText: String? = null,
    val homeStorePcExpressSubText: String? = null,
    val homeStoreDirectionsUri: Uri? = null,
    var homeStoreRedirectUri: Uri? = null
)
