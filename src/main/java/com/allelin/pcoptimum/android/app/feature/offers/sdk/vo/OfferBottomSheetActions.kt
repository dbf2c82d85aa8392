/*
 * Closed set of five action types, each wrapping only a click callback; a when over them can be
 * exhaustive without an else branch.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

sealed class OfferBottomSheetActions {
    data class ExternalLink(val onClick: () -> Unit) : OfferBottomSheetActions()
    data class AddToCart(val onClick: () -> Unit) : OfferBottomSheetActions()
    data class RemoveFromCart(val onClick: () -> Unit) : OfferBottomSheetActions()
    data class DontShowAgain(val onClick: () -> Unit) : OfferBottomSheetActions()
    data class SaveForNextWeek(val onClick: () -> Unit) : OfferBottomSheetActions()
}
