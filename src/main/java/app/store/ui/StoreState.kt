/*
 * Immutable snapshot of what the store screen shows; every field has a default, so StoreState()
 * gives a starting state.
 */
package app.store.ui

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store

/**
 * layoutHoursTomorrowIsVisible defaults to true, while every other flag starts false.
 */
data class StoreState(
    val store: Store? = null,
    val isFromFlyers: Boolean = false,
    val showWebsiteButton: Boolean = false,
    val showFlyerButton: Boolean = false,
    val showStoreDetailsTopButtons: Boolean = false,
    val hasMultipleFlyers: Boolean = false,
    val showButtonDivider: Boolean = false,
    val insideSectionIsGone: Boolean = false,
    val storeInsideSubTitle: String = "",
    val layoutHoursTodayIsVisible: Boolean = false,
    val layoutHoursTomorrowIsVisible: Boolean = true,
    val hasPharmacy: Boolean = false,
    val hasDietitian: Boolean = false
)
