/*
 * Exposes whether re-enrolment is required for the insiders badge, and acknowledges the badge info
 * reminder after refreshing the data behind it.
 */
package com.allelin.pcoptimum.android.app.viewmodel

import androidx.lifecycle.viewModelScope
import app.subscription.SubscriptionViewModel
import ca.ld.pco.core.sdk.common.OfferState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.SitRepToastReminderEnum
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import qualevia.AcknowledgeSitRepToastUseCase
import qualevia.InvalidateAndGetQualeViaUseCase
import rx.Observable

class PcInsidersDetailsViewModel(
    private val pcoiRepository: PcoiManager,
    private val invalidateAndGetQualeViaUseCase: InvalidateAndGetQualeViaUseCase,
    private val acknowledgeSitRepToastUseCase: AcknowledgeSitRepToastUseCase
) : SubscriptionViewModel() {

    /**
     * Passes the repository's observable through unchanged.
     */
    fun observeBrivoVanBadge(): Observable<Boolean> = pcoiRepository.isReEnrolmentRequired

    /**
     * Each emitted value whose pcInsidersBadgeInfo is AVAILABLE triggers an acknowledgement of
     * PC_INSIDERS_BADGE_INFO; the flow runs in viewModelScope, so clearing the view model cancels
     * it.
     */
    fun acknowledgeBrivoVanBadgeInfo() {
        invalidateAndGetQualeViaUseCase(Unit).unwrapSuccess()
            .filter { it.pcInsidersBadgeInfo == OfferState.AVAILABLE }
            .map {
                acknowledgeSitRepToastUseCase(SitRepToastReminderEnum.PC_INSIDERS_BADGE_INFO)
            }
            .launchIn(viewModelScope)
    }
}
