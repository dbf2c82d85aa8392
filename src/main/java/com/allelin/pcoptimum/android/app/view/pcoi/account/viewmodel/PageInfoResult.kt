/*
 * Carries the outcome of a page info load as raw strings and boolean flags; the account settings
 * reducer turns these into visibility values and the error state.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel

sealed class PageInfoResult {
    data class PageInfoUpdated(
        val title: String = "",
        val showTitle: Boolean = false,
        val body: String = "",
        val showBody: Boolean = false,
        val ctaText: String = "",
        val lifeTimeSavings: String = "",
        val totalPointsEarned: String = "",
        val totalPointsEarnedInDollars: String = "",
        val shippingAndGroceryFee: String = "",
        val renewalText: String? = null,
        val isActiveTermsAndServiceIssue: Boolean = false,
        val fetchSuccessful: Boolean = false
    ) : PageInfoResult()
}
