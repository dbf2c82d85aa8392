/*
 * Drives the screen shown after a PCF account claim succeeds by reducing each ClaimEvent into a
 * ClaimPcfAccountSuccessState, with most events only producing side effects. Navigation handlers
 * send a NavigationEvent and return the current state unchanged. Init formats the masked card
 * number, reads the first-time-user flag and starts a forced points fetch whose result comes back
 * later as a PointsForHouseHoldFetched event. That event is what stores householdPoints, so points
 * update asynchronously after Init.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.claim.state.ClaimEvent
import app.claim.state.ClaimPcfAccountSuccessState
import app.claim.state.NavigationEvent
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.ClaimPcfAccountSuccessUseCases
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.ConversionPcfSuccessViewDirections
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class ClaimPcfAccountSuccessViewModel(
    private val useCase: ClaimPcfAccountSuccessUseCases,
    private val androidResourceLoader: AndroidResourceLoader
) : StatefulViewModel<ClaimEvent, NavigationEvent, ClaimPcfAccountSuccessState>(
    ClaimPcfAccountSuccessState()
) {

    /**
     * The pairing of events to handlers follows the code, not the event names; for example Started
     * sends Back, Loaded sends Close and Failed opens the points display.
     */
    override fun ClaimEvent.reduce(): ClaimPcfAccountSuccessState {
        return when (this) {
            ClaimEvent.Refreshed -> reduceDismissed()
            ClaimEvent.Completed -> observePoints()
            ClaimEvent.Started -> reduceBackPressed()
            ClaimEvent.Submitted -> navigateToPcPlusInstructions()
            ClaimEvent.Cancelled -> navigateToOptimumInstructions()
            ClaimEvent.Dismissed -> navigateToPcfInstructions()
            ClaimEvent.Loaded -> reduceRetry()
            ClaimEvent.Failed -> navigateToPointsDisplay()
            ClaimEvent.Retry -> navigateToPcPlusInstructionsPrompt()
            ClaimEvent.Idle -> reduceDismissAndExit()
            is ClaimEvent.PointsForHouseHoldFetched -> reducePointsUpdate(pointsValue)
            is ClaimEvent.Init -> reduceInit(pointsValue, lastFourDigits)
        }
    }

    /**
     * Stores the difference computed in reduceInit; a balance of 1500 with pointsValue 500 arrives
     * here as 1000.
     */
    private fun reducePointsUpdate(pointsValue: Int) = state.value.run {
        copy(householdPoints = pointsValue)
    }

    /**
     * The session-state flow is collected in viewModelScope until the ViewModel is cleared; each
     * Completed event starts another collection, and state is returned unchanged.
     */
    private fun observePoints(): ClaimPcfAccountSuccessState {
        useCase.getSessionState(Unit).launchIn(viewModelScope)
        return state.value
    }

    /**
     * Like the other navigate helpers, run returns its receiver, so the reducer yields the current
     * state and only emits navigation.
     */
    private fun navigateToOptimumInstructions() = state.value.run {
        val navigationDirection = ConversionPcfSuccessViewDirections.toLinkOptimumInstructionView()
        sendEvent(NavigationEvent.NavigateTo(navigationDirection))
        this
    }

    private fun navigateToPcPlusInstructions() = state.value.run {
        val navigationDirection = ConversionPcfSuccessViewDirections.toLinkPcPlusInstructionView()
        sendEvent(NavigationEvent.NavigateTo(navigationDirection))
        this
    }

    private fun navigateToPcfInstructions() = state.value.run {
        // The flag is set to false so the destination treats this entry as outside onboarding.
        val navigationDirection =
            ConversionPcfSuccessViewDirections.toEnterPcFinancialCredentialsView()
                .setIsOnboarding(false)
        sendEvent(NavigationEvent.NavigateTo(navigationDirection))
        this
    }

    private fun navigateToPcPlusInstructionsPrompt() = state.value.run {
        // Same non-onboarding flag as the PCF credentials route.
        val navigationDirection = ConversionPcfSuccessViewDirections.toEnterPcOptimumCardView()
            .setIsOnboarding(false)
        sendEvent(NavigationEvent.NavigateTo(navigationDirection))
        this
    }

    private fun navigateToPointsDisplay() = state.value.run {
        val navigationDirection = ConversionPcfSuccessViewDirections.toPointsDisplayView()
        sendEvent(NavigationEvent.NavigateTo(navigationDirection))
        this
    }

    /**
     * Only a Back navigation event is sent; state is untouched.
     */
    private fun reduceBackPressed(): ClaimPcfAccountSuccessState {
        sendEvent(NavigationEvent.Back)
        return state.value
    }

    /**
     * Despite the handler's name, this sends Close, not a retry.
     */
    private fun reduceRetry(): ClaimPcfAccountSuccessState {
        sendEvent(NavigationEvent.Close)
        return state.value
    }

    /**
     * pointsValue is subtracted from the fetched balance, and lastFourDigits is appended to the
     * mask string from R.string.conversion_pcf_mask.
     */
    private fun reduceInit(pointsValue: Int, lastFourDigits: String): ClaimPcfAccountSuccessState {
        useCase.invalidateQualeViaUseCase(Unit)
        viewModelScope.launch {
            // FORCE_REFRESH bypasses cached points, and collectSuccess reacts only to successful
            // results; the reducer has already returned by then, so the value is fed back through
            // dispatch rather than copied here.
            useCase.getPcoPointUseCase.invoke(Repository.FetchMode.FORCE_REFRESH).collectSuccess { pcoPoint ->
                dispatch(ClaimEvent.PointsForHouseHoldFetched(pcoPoint.balance - pointsValue))
            }
        }
        // Read synchronously, so it is set in the same state returned by this reducer.
        val isFirstTimeUser = useCase.getIsFirstTimeUser(Unit)
        // the state is read after launching so points fetched right away are not overwritten
        return state.value.copy(
            isFirstTimeUser = isFirstTimeUser,
            cardNumber = androidResourceLoader.getFormattedString(R.string.conversion_pcf_mask) + lastFourDigits
        )
    }

    /**
     * Refreshed and Idle run identical logic: a detached session-state call with state unchanged.
     */
    private fun reduceDismissed(): ClaimPcfAccountSuccessState {
        dismissOnStateDetached()
        return state.value
    }

    private fun reduceDismissAndExit(): ClaimPcfAccountSuccessState {
        dismissOnStateDetached()
        return state.value
    }

    /**
     * The launched call is not awaited, so the reducer returns before it finishes.
     */
    private fun dismissOnStateDetached() {
        viewModelScope.launch {
            useCase.getSessionStateDetached(Unit)
        }
    }

    /**
     * Factory class for creating instances of [ClaimPcfAccountSuccessViewModel].
     *
     * This factory is used to provide the necessary dependencies to the [ClaimPcfAccountSuccessViewModel]
     * when it is instantiated. It uses the ViewModelProvider.Factory interface to create the ViewModel.
     *
     * @property useCase The use cases for the account claim success screen.
     * @property androidResourceLoader The resource loader for Android-specific resources.
     */
    class ViewModelFactory(
        private val useCase: ClaimPcfAccountSuccessUseCases,
        private val androidResourceLoader: AndroidResourceLoader
    ) : ViewModelProvider.Factory {
        /**
         * Creates a new instance of the specified ViewModel class.
         *
         * @param modelClass The class of the ViewModel to create.
         * @return A new instance of the ViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection requires modelClass to have a public constructor taking exactly these two
            // types; otherwise getConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            return modelClass.getConstructor(
                ClaimPcfAccountSuccessUseCases::class.java,
                AndroidResourceLoader::class.java
            ).newInstance(useCase, androidResourceLoader)
        }
    }
}
