/*
 * Two button variants: one with text and URL, one with a ShoppingListToggleView action; both carry
 * a click callback.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

import pco.offers.views.ShoppingListToggleView

sealed class OfferCtaButton {
    data class ExternalLink(val ctaText: String, val url: String, val onClick: () -> Unit) : OfferCtaButton()
    data class CartToggle(val action: ShoppingListToggleView.Action, val onClick: () -> Unit) : OfferCtaButton()
}
