/*
 * Holds what the account settings screen renders, with visibility as View constants rather than
 * booleans.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel

import android.view.View

/**
 * Defaults hide everything, with body INVISIBLE rather than GONE, so a fresh state shows no
 * content.
 */
data class PcoiAccountSettingsState(
    val title: String = "",
    val showTitle: Int = View.GONE,
    val body: String = "",
    val showBody: Int = View.INVISIBLE,
    val ctaText: String = "",
    val lifeTimeSavings: String = "",
    val totalPointsEarned: String = "",
    val totalPointsEarnedInDollars: String = "",
    val shippingAndGroceryFee: String = "",
    val renewalText: String = "",
    val accountInfoVisibility: Int = View.GONE,
    val isActiveTermsAndServiceIssue: Boolean = false,
    val errorStateVisibility: Int = View.GONE
)
