/*
 * Backs the PC Optimum cards screen, where each intent goes through reduce and either returns a
 * new state or starts side effects and keeps the current one. Init records a screen-view analytics
 * event and starts loading identities. Each loaded list is dispatched back as IdentitiesLoaded,
 * then narrowed to card and fob identities before it replaces cards in the state. The two open
 * intents send one-off NavigateTo actions instead of changing state.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepco

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepco.ManagePcOptimumCardsDirections
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import managepcocards.ManagePcOptimumCardsAction
import managepcocards.ManagePcOptimumCardsIntent
import managepcocards.ManagePcOptimumCardsState
import kotlinx.coroutines.launch

class ManagePcOptimumCardsViewModel(
    private val getIdentitiesUseCase: GetIdentitiesUseCase,
    private val analyticsManager: IPcoAnalyticsManager
) : StatefulViewModel<ManagePcOptimumCardsIntent, ManagePcOptimumCardsAction, ManagePcOptimumCardsState>(
    initialState = ManagePcOptimumCardsState()
) {

    /**
     * Every intent maps to exactly one handler, and only IdentitiesLoaded produces a changed
     * state; the others return state.value as it is.
     */
    override fun ManagePcOptimumCardsIntent.reduce(): ManagePcOptimumCardsState {
        return when (this) {
            is ManagePcOptimumCardsIntent.Init -> reduceInit()
            is ManagePcOptimumCardsIntent.OpenRenteDor -> openRenteDor()
            is ManagePcOptimumCardsIntent.IdentitiesLoaded -> filterIdentities(identities)
            is ManagePcOptimumCardsIntent.OpenRenteDorForIdentity -> openRenteDorForIdentity(identityId)
        }
    }

    /**
     * The analytics call and the load run each time an Init intent is reduced, so a second Init
     * tracks the view again and starts a second collection.
     */
    fun reduceInit(): ManagePcOptimumCardsState {
        analyticsManager.trackManagePcOptimumCardsViewed()

        // Launched in viewModelScope so the collection ends with the ViewModel; the reducer
        // returns at once and the cards arrive later as separate intents.
        viewModelScope.launch {
            getIdentitiesUseCase.invoke(Repository.FetchMode.STANDARD).collectSuccess {
                dispatch(ManagePcOptimumCardsIntent.IdentitiesLoaded(it))
            }
        }
        // State stays unchanged until the first IdentitiesLoaded is reduced.
        return state.value
    }

    /**
     * Navigation is sent as a one-off action with the onboarding flag set to false, and the state
     * is returned untouched.
     */
    private fun openRenteDor(): ManagePcOptimumCardsState {
        val action = ManagePcOptimumCardsDirections.actionToEnterPcOptimumCardView()
            .setOnboarding(false)

        sendEvent(ManagePcOptimumCardsAction.NavigateTo(action))

        return state.value
    }

    /**
     * Works like openRenteDor, but passes identityId as the direction's argument.
     */
    private fun openRenteDorForIdentity(identityId: String): ManagePcOptimumCardsState {
        val action = ManagePcOptimumCardsDirections.actionToEditPcOptimumCardView(
            identityId
        )

        sendEvent(ManagePcOptimumCardsAction.NavigateTo(action))

        return state.value
    }

    /**
     * Keeps identities whose type is in allowedIdentityTypes, in input order and with duplicates
     * kept; for types [CARD, WHOLESALECLUB, FOB], cards becomes the CARD and FOB entries, and an
     * empty input clears cards.
     */
    private fun filterIdentities(identities: List<IdentityDo>): ManagePcOptimumCardsState {
        val filteredIdentities: MutableList<IdentityDo> = mutableListOf()
        for(id in identities) {
            if(allowedIdentityTypes.contains(id.type)) {
                filteredIdentities.add(id)
            }
        }

        // copy replaces only cards and leaves the other state fields as they were.
        return state.value.copy(
            cards = filteredIdentities
        )
    }

    class Factory(
        private val useCase: GetIdentitiesUseCase,
        private val analytics: IPcoAnalyticsManager
    ) : ViewModelProvider.Factory {
        /**
         * Reflection needs modelClass to have a public constructor taking exactly
         * GetIdentitiesUseCase and IPcoAnalyticsManager in that order; any other class makes
         * getConstructor throw NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                GetIdentitiesUseCase::class.java,
                IPcoAnalyticsManager::class.java
            ).newInstance(useCase, analytics)
        }
    }

    companion object {
        // Identity types listed on the PC Optimum cards screen
        private val allowedIdentityTypes = listOf(IdentityDo.IdentityType.CARD, IdentityDo.IdentityType.FOB)
    }
}
