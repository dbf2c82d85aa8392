/*
 * Drives the screen that explains the charity donation: it keeps no state (its state type is Unit)
 * and only turns each incoming DonateEvent into a side effect. Dismissed starts screen-view
 * tracking after a one-second delay, and Closed sends a Closed view event to the screen.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import qualatra.DonateEvent
import qualatra.DonateViewEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CharityLearnMoreViewModel(
    private val pcoAnalyticsManager: IPcoAnalyticsManager
) : StatefulViewModel<DonateEvent, DonateViewEvent, Unit>(Unit) {

    override fun DonateEvent.reduce() {
        when (this) {
            is DonateEvent.Dismissed -> reduceInitialize()
            is DonateEvent.Closed -> dismiss()
        }
    }

    private fun reduceInitialize() {
        // The tracking runs on the IO dispatcher in viewModelScope, so clearing the ViewModel
        // within the 1000 ms delay cancels it.
        viewModelScope.launch(dispatchers.io) {
            delay(1000)
            pcoAnalyticsManager.trackCharityScreenView()
        }
    }

    private fun dismiss() {
        sendEvent(DonateViewEvent.Closed)
    }

    class CharityLearnMoreViewModelFactory(
        private val pcoAnalyticsManager: IPcoAnalyticsManager
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection needs a public constructor taking exactly one IPcoAnalyticsManager;
            // otherwise getConstructor throws NoSuchMethodException.
            return modelClass.getConstructor(IPcoAnalyticsManager::class.java).newInstance(pcoAnalyticsManager)
        }
    }
}
