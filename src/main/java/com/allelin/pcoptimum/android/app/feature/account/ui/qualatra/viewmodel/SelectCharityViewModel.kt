/*
 * Drives the charity selection screen by reducing intents into CharitySelectionState. Initialize
 * logs a delayed screen view and dispatches GetCharities, which starts a coroutine that loads
 * charities and then dispatches UpdateCharities with the result. Clicks, back and retry intents
 * only emit one-shot effects, and the state itself changes only when a list arrives. The Factory
 * builds the view model by reflection from its two dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.charity.CharityListUseCase
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import qualatra.CharitySelectionEffect
import qualatra.CharitySelectionIntent
import qualatra.CharitySelectionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectCharityViewModel(
    private val analyticsManager: IPcoAnalyticsManager,
    private val getCharitiesToDonateUseCase: CharityListUseCase,
) : StatefulViewModel<CharitySelectionIntent, CharitySelectionEffect, CharitySelectionState>(
    CharitySelectionState() // Initial State
) {

    /**
     * Every branch except UpdateCharities returns the current state unchanged and acts through
     * events, dispatched intents or launched coroutines.
     */
    override fun CharitySelectionIntent.reduce(): CharitySelectionState {
        return when (this) {
            is CharitySelectionIntent.Initialize -> reduceInit(preselectedCharity)
            is CharitySelectionIntent.GetCharities -> reduceGetCharities(preselectedCharity)
            CharitySelectionIntent.OnRetry -> reduceConfirmCharity()
            CharitySelectionIntent.OnBack -> reduceNavigateBack()
            is CharitySelectionIntent.UpdateCharities -> reduceCharitiesReceived(charities)
            is CharitySelectionIntent.OnCharityClicked -> reduceCharitySelected(charity)
        }
    }

    /**
     * Clears loading and replaces the whole list, so an empty result still ends loading with no
     * charities shown.
     */
    private fun reduceCharitiesReceived(charityVos: List<CharityVo>): CharitySelectionState {
        return state.value.copy(
            isLoading = false,
            charities = charityVos,
        )
    }

    private fun reduceConfirmCharity(): CharitySelectionState {
        sendEvent(CharitySelectionEffect.OnBack)
        return state.value
    }

    private fun reduceNavigateBack(): CharitySelectionState {
        sendEvent(CharitySelectionEffect.OnContinue)
        return state.value
    }

    private fun reduceCharitySelected(charity: CharityVo): CharitySelectionState {
        sendEvent(CharitySelectionEffect.NavigateToQualaTra(charity=charity))
        return state.value
    }

    private fun reduceGetCharities(preselectedCharity: String?): CharitySelectionState {
        viewModelScope.launch {
            // The current state is returned at once, and the list reaches state later through
            // handleCharitiesLoaded, for each value collectSuccess passes on.
            getCharitiesToDonateUseCase(Unit).collectSuccess { charities ->
                handleCharitiesLoaded(charities, preselectedCharity)
            }
        }
        return state.value
    }

    private fun handleCharitiesLoaded(charities: List<CharityVo>, preselectedCharity: String?) {
        // This is dispatched before any navigation event, so the loaded list is already in state
        // first.
        dispatch(CharitySelectionIntent.UpdateCharities(charities))
        // When preselected as "sdm", go straight to the matching charity
        if (preselectedCharity == "sdm") {
            // Only an exact name match counts, and if none is found no navigation event is sent
            // and the user stays on the list.
            val charityVo: CharityVo? = charities.find { charityVo -> charityVo.name == "SHOPPERS. LOVE. YOU." }
            charityVo?.let { vo ->
                sendEvent(CharitySelectionEffect.NavigateToQualaTra(vo))
            }
        }
    }

    private fun reduceInit(preselectedCharity: String?): CharitySelectionState {
        logScreenViewAnalytics()
        // Passes the preselection on so handleCharitiesLoaded can decide whether to navigate
        // straight to a charity.
        dispatch(CharitySelectionIntent.GetCharities(preselectedCharity))
        return state.value
    }

    private fun logScreenViewAnalytics(): CharitySelectionState {
        viewModelScope.launch(dispatchers.main) {
            // Waits one second on the main dispatcher before recording the screen view, and the
            // launch does not hold up the returned state.
            delay(1000)
            analyticsManager.trackCharityScreenView()
        }
        return state.value
    }

    class Factory(
        private val analyticsManager: IPcoAnalyticsManager,
        private val getCharitiesToDonateUseCase: CharityListUseCase,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The model class needs a public constructor taking exactly these two types in this
            // order, or getConstructor throws NoSuchMethodException.
            val constructor = modelClass.getConstructor(
                IPcoAnalyticsManager::class.java,
                CharityListUseCase::class.java
            )
            return constructor.newInstance(
                analyticsManager,
                getCharitiesToDonateUseCase
            )
        }
    }
}
