/*
 * Drives the screen shown after a card activation succeeds by turning each PointsEvent into a
 * state for the StatefulViewModel base. Most events cause only a side effect, such as an analytics
 * call, a navigation event through sendEvent or a coroutine in viewModelScope, and hand back the
 * current state unchanged. The one state change comes from the points balance: ViewCreated starts
 * a forced-refresh fetch, and each successful result is dispatched back as PcoPointBalanceUpdated,
 * which reduce turns into a copied state with formatted values. The factory builds the view model
 * by reflection from the same two dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.pcoactivationsuccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.activation.ConfirmPcOptimumActivationUseCase
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.pcoactivationsuccess.PcOptimumActivationSuccessViewDirections
import com.allelin.pcoptimum.android.app.utils.RewardPointsFormatter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import points.activation.state.ConfirmPcoActivationState
import points.activation.state.NavigationEvent
import points.activation.state.PointsEvent

class ConfirmPcOptimumActivationViewModel(
    private val useCase: ConfirmPcOptimumActivationUseCase,
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
) : StatefulViewModel<PointsEvent, NavigationEvent, ConfirmPcoActivationState>(ConfirmPcoActivationState()) {

    /**
     * Each branch returns the state to keep; every branch except PcoPointBalanceUpdated returns
     * state.value itself, so the screen only changes when a balance arrives.
     */
    override fun PointsEvent.reduce(): ConfirmPcoActivationState {
        return when (val event = this) {
            is PointsEvent.AddAnotherCardClicked -> reduceDismiss()
            is PointsEvent.Close -> reduceDismissed()
            is PointsEvent.LinkPcfCard -> reduceNavigateToActivation()
            is PointsEvent.LinkPcoCard -> reduceNavigateToPcPlusActivation()
            is PointsEvent.LinkSoCard -> reduceNavigateToPcOptimumInstructions()
            is PointsEvent.LinkPcpCard -> reduceNavigateToPcPlusInstructions()
            is PointsEvent.RedeemableValueClicked -> reduceNavigateToPointsDisplay()
            is PointsEvent.ViewCreated -> reduceInit()
            is PointsEvent.Back -> reduceDismissOnBack()
            is PointsEvent.ShowOffersClicked -> reduceCollectFlow()
            is PointsEvent.PcoPointBalanceUpdated -> reduceBalanceLoaded(event.balance)
        }
    }

    /**
     * Back does the same as Close: it starts the session-detached use case and sends no navigation
     * event here.
     */
    private fun reduceDismissOnBack(): ConfirmPcoActivationState {
        dismissOnStateDetached()
        return state.value
    }

    private fun dismissOnStateDetached() {
        viewModelScope.launch {
            useCase.sessionStateDetachedUseCase(Unit)
        }
    }

    /**
     * Each call starts a new collection of the session state flow that runs until viewModelScope
     * is cancelled; nothing from the flow is put into the state here.
     */
    private fun reduceCollectFlow(): ConfirmPcoActivationState {
        useCase.sessionStateUseCase.execute(Unit)
            .launchIn(viewModelScope)
        return state.value
    }

    private fun reduceNavigateToPointsDisplay(): ConfirmPcoActivationState {
        pcoAnalyticsManager.trackWhatAreMyPointsWorth()

        val navDirections: NavDirections =
            PcOptimumActivationSuccessViewDirections.toPointsDisplayView()
        sendEvent(NavigationEvent.NavigateTo(navDirections))
        return state.value
    }

    private fun reduceInit(): ConfirmPcoActivationState {
        pcoAnalyticsManager.trackActivateCardSuccess()

        useCase.invalidateQualeViaUseCase(Unit)

        // Runs in viewModelScope, so reduceInit returns the unchanged state at once; the balance
        // reaches the state later through a dispatched event rather than being written from inside
        // the coroutine.
        viewModelScope.launch {
            val offersFlow =
                useCase.pcoPointUseCase(
                    Repository.FetchMode.FORCE_REFRESH
                )
            // Each success emitted by the flow becomes a PcoPointBalanceUpdated event, which
            // reduce routes to reduceBalanceLoaded.
            offersFlow.collectSuccess { pcoPoint ->
                dispatch(PointsEvent.PcoPointBalanceUpdated(pcoPoint.balance))
            }
        }
        return state.value
    }

    /**
     * Stores the raw balance and its two display strings together so they stay in step; the rest
     * of the state is kept by copy.
     */
    private fun reduceBalanceLoaded(balanceFromSdk: Int): ConfirmPcoActivationState {
        return state.value.copy(
            balance = balanceFromSdk,
            formattedPointValue = MarkupReplacer.formatNumber(balanceFromSdk),
            formattedDollarValue = formattedDollarValue(balanceFromSdk)
        )
    }

    /**
     * Both activation destinations are opened with isOnboarding set to false.
     */
    private fun reduceNavigateToActivation(): ConfirmPcoActivationState {
        val navDirections: NavDirections =
            PcOptimumActivationSuccessViewDirections.toEnterPcFinancialCredentialsView()
                .setIsOnboarding(false)

        sendEvent(NavigationEvent.NavigateTo(navDirections))
        return state.value
    }

    private fun reduceNavigateToPcPlusActivation(): ConfirmPcoActivationState {
        val navDirections: NavDirections =
            PcOptimumActivationSuccessViewDirections.toEnterPcOptimumCardView()
                .setIsOnboarding(false)
        sendEvent(NavigationEvent.NavigateTo(navDirections))
        return state.value
    }

    private fun reduceNavigateToPcOptimumInstructions(): ConfirmPcoActivationState {
        val navDirections: NavDirections =
            PcOptimumActivationSuccessViewDirections.toLinkOptimumInstructionView()
        sendEvent(NavigationEvent.NavigateTo(navDirections))
        return state.value
    }

    private fun reduceNavigateToPcPlusInstructions(): ConfirmPcoActivationState {
        val navDirections: NavDirections =
            PcOptimumActivationSuccessViewDirections.toLinkPcPlusInstructionView()
        sendEvent(NavigationEvent.NavigateTo(navDirections))
        return state.value
    }

    /**
     * Rounds the point count with RewardPointsFormatter before formatting it as currency, so the
     * dollar text comes from the rounded value, not the raw balance.
     */
    private fun formattedDollarValue(points: Int) =
        MarkupReplacer.formatCurrency(RewardPointsFormatter.roundPoints(points))

    private fun reduceDismissed(): ConfirmPcoActivationState {
        dismissOnStateDetached()
        return state.value
    }

    /**
     * Sends NavigationEmpty rather than a destination; what that does is up to whoever observes
     * navigation events.
     */
    private fun reduceDismiss(): ConfirmPcoActivationState {
        sendEvent(NavigationEvent.NavigationEmpty)
        return state.value
    }

    /**
     * Builds the view model by reflection: create looks up a public constructor taking exactly the
     * use case and analytics manager types, so a requested class without one throws
     * NoSuchMethodException.
     */
    class ViewModelFactory(
        private val useCase: ConfirmPcOptimumActivationUseCase,
        private val pcoAnalyticsManager: IPcoAnalyticsManager,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(
                ConfirmPcOptimumActivationUseCase::class.java,
                IPcoAnalyticsManager::class.java
            ).newInstance(useCase, pcoAnalyticsManager)
    }
}
