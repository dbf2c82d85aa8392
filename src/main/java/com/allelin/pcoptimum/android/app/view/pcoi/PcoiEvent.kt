/*
 * Event types for the PCOI screen: terms checkbox changes, page info, promo code updates and
 * loading, a reset, an initial subscription preview carrying a re-enrolment flag, and a
 * placeholder.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

sealed class PcoiEvent {
    data class TermsAndConditionsStateChanged(val isChecked: Boolean) : PcoiEvent()
    data class PageInfoUpdated(val page: PcoiFormEvent.PcoiPage) : PcoiEvent()
    data class PromoCodeUpdated(val promoCode: String, val isReEnrolment: Boolean) : PcoiEvent()
    data class PromoCodeLoadingState(val promoCode: String) : PcoiEvent()
    object Reset : PcoiEvent()
    data class InitialSubscriptionPreview(val isReEnrolment: Boolean) : PcoiEvent()
    object Placeholder : PcoiEvent()
}
