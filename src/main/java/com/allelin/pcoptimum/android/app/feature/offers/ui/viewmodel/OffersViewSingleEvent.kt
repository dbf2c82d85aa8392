/*
 * Defines the closed set of one-shot events for the offers screen, each carrying the payload
 * needed to show a message, navigate, open a URL or play an offer-count animation; being sealed, a
 * `when` over them can be exhaustive.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.google.android.material.snackbar.Snackbar
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OffersCountAnimationDo
import com.allelin.pcoptimum.android.app.model.SitRepToastReminderEnum
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.viewmodel.BaseViewModel

sealed class OffersViewSingleEvent : BaseViewModel() {
    object ShowPushNotificationReminderEvent : OffersViewSingleEvent()
    data class SitRepToastReminderEvent(val reminder: SitRepToastReminderEnum) :
        OffersViewSingleEvent()

    /**
     * Duration defaults to indefinite, so the snackbar stays until dismissed; action text and
     * listener both default to null, and equality compares the listener lambda by reference.
     */
    data class ShowSnackbarEvent(
        @StringRes val messageResId: Int,
        @StringRes val actionTextResId: Int? = null,
        val duration: Int = Snackbar.LENGTH_INDEFINITE,
        val actionListener: (() -> Unit)? = null
    ) : OffersViewSingleEvent()

    data class NavigateToFlyerEvent(
        val store: Store
    ) : OffersViewSingleEvent()

    /**
     * keepPreviousView defaults to false when a caller passes only directions.
     */
    data class NavigationEvent(val directions: NavDirections, val keepPreviousView: Boolean = false) : OffersViewSingleEvent()
    data class OpenExternalUrlEvent(val url: String) : OffersViewSingleEvent()
    data class NavigateToOfferDetails(val offerId: String) : OffersViewSingleEvent()
    data class ShowAnimationWithOfferCount(val offersCountAnimationVo: OffersCountAnimationDo) : OffersViewSingleEvent()
}
