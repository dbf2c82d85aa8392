/*
 * Drives the card entry screen: each `EnterCardAction` goes to a handler that returns a copy of
 * the current state and may send navigation events. Every result then passes through
 * `EnterPcOptimumCardReducer`, so validation and the Continue flag are recomputed after each
 * action. Claiming a card runs in a coroutine on the io dispatcher, and only a successful result
 * is collected here, which navigates on by `isOnboarding`. Claim errors come back in as an
 * `ErrorHandled` action, which may navigate and marks the card invalid.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.enterpco

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cardentry.EnterCardAction
import app.cardentry.EnterPcOptimumCardState
import app.cardentry.NavigationAction
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.network.common.ApiError
import com.google.android.material.textfield.TextInputEditText
import com.allelin.pcoptimum.android.app.api.activation.PcoAccountInfo
import com.allelin.pcoptimum.android.app.api.conversion.AccountType
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.pcocard.sdk.enterpco.usecase.ClaimPcoCardParams
import com.allelin.pcoptimum.android.app.feature.pcocard.sdk.enterpco.usecase.EnterPcOptimumCardUseCases
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco.EnterPcOptimumCardViewDirections
import com.allelin.pcoptimum.android.app.managers.navigation.FragmentNavigator
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.view.card.scan.ScanCardView
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.launch

class EnterPcOptimumCardViewModel(
    private val useCases: EnterPcOptimumCardUseCases,
    private val androidResourceLoader: AndroidResourceLoader
) : StatefulViewModel<
    EnterCardAction,
    NavigationAction,
    EnterPcOptimumCardState>(EnterPcOptimumCardState()) {

    private val reducer = EnterPcOptimumCardReducer(androidResourceLoader)

    /**
     * Handlers read `state.value` directly, so each one sees the state from before this action.
     */
    override fun EnterCardAction.reduce(): EnterPcOptimumCardState {
        val action = this
        /**
         * Handlers take on the current application [EnterPcOptimumCardState]
         * and return the newly reduced state, sending navigation side effects where needed
         */
        val newState: EnterPcOptimumCardState = when (action) {
            is EnterCardAction.Init -> {
                setOnboarding(action.isOnboarding)
            }
            is EnterCardAction.CameraButtonClicked -> {
                openCardScanner(action.targetFragment)
            }
            is EnterCardAction.FitCardNumberEntered -> {
                setCardNumber(action.cardNumberEntered)
            }
            is EnterCardAction.BackPressed -> {
                // `BackPressed` opens the help screen for finding the card number instead of going
                // back.
                openCardNumberHelp()
            }
            is EnterCardAction.OnInputFieldFocusChanged -> {
                setCardNumberFocused(action.isFocused)
            }
            is EnterCardAction.ScannedCardNumberUpdated -> {
                setScannedCard(action.scannedCard)
            }
            is EnterCardAction.CardNumberClicked -> {
                focusCardNumberField(action.cardNumberEditText)
            }
            is EnterCardAction.ManualEntryClicked -> {
                // `ManualEntryClicked` is the action that starts the card claim.
                continueClicked()
            }
            is EnterCardAction.ScanCancelled -> {
                onDismissed()
            }
            is EnterCardAction.ErrorHandled -> {
                handleClaimError(action.pcoError)
            }
            is EnterCardAction.ContinueClicked -> {
                // `ContinueClicked` only sends `NavigateUp`.
                navigateBack()
            }
        }

        // Reduce state
        return reducer.reduce(newState)
    }

    private fun setOnboarding(isOnboarding: Boolean): EnterPcOptimumCardState {
        // Only onboarding switches the toolbar title to the registration title. Otherwise the
        // title stays as it was.
        return if (isOnboarding) {
            state.value.copy(
                isOnboarding = isOnboarding,
                toolbarTitle = R.string.registration_title_link_card
            )
        } else {
            state.value.copy(isOnboarding = isOnboarding)
        }
    }

    /**
     * The scanner hands back the display number, its prefix already trimmed off
     * (ScanCardView.CardType.getDisplayCardNumber).
     */
    private fun setScannedCard(scannedCard: String): EnterPcOptimumCardState {
        return state.value.copy(cardNumber = scannedCard)
    }

    /**
     * Stores the input field focus; the card length error is only shown while unfocused
     */
    private fun setCardNumberFocused(isFocused: Boolean): EnterPcOptimumCardState {
        return state.value.copy(cardFieldFocused = isFocused)
    }

    private fun focusCardNumberField(cardNumberEditText: TextInputEditText): EnterPcOptimumCardState {
        // The click is forwarded only while Continue is enabled. The state is returned unchanged
        // either way.
        if (state.value.continueEnabled) {
            cardNumberEditText.callOnClick()
        }
        return state.value
    }

    private fun setCardNumber(formattedCardNumber: String): EnterPcOptimumCardState {
        // Full identifier is the card prefix followed by the entered digits, without spaces
        val cardNumberIdentifier = (androidResourceLoader.getFormattedString(R.string.pco_card_prefix) + formattedCardNumber)
            .replace(" ", "")
        // `showInvalidCard` is cleared only when the text actually changes. A claim error
        // therefore stays shown, through the reducer's first branch, until the user edits the
        // number.
        return if (state.value.cardNumber != formattedCardNumber) {
            state.value.copy(
                cardNumberIdentifier = cardNumberIdentifier,
                cardNumber = formattedCardNumber,
                showInvalidCard = false
            )
        } else {
            state.value.copy(
                cardNumberIdentifier = cardNumberIdentifier,
                cardNumber = formattedCardNumber
            )
        }
    }

    private fun openCardScanner(targetFragment: Fragment): EnterPcOptimumCardState {
        // The scanner is opened for the PC_OPTIMUM card type, with the target fragment passed in
        // the navigator extras.
        sendEvent(
            NavigationAction.NavigateToPcOptimumCardViewToScanCardView(
                direction = EnterPcOptimumCardViewDirections.actionToScanCardView(
                    ScanCardView.CardType.PC_OPTIMUM.name
                ),
                extras = FragmentNavigator.FragmentNavigatorExtras(
                    targetFragment,
                    100
                ),
                false
            )
        )
        return state.value
    }

    private fun navigateBack(): EnterPcOptimumCardState {
        sendEvent(NavigationAction.NavigateUp)
        return state.value
    }

    private fun continueClicked(): EnterPcOptimumCardState {
        // The identifier is read when the coroutine runs, and the handler returns the unchanged
        // state at once. Navigation happens later, only if the claim emits a success.
        viewModelScope.launch(dispatchers.io) {
            useCases.claimCard()(ClaimPcoCardParams(state.value.cardNumberIdentifier)).collectSuccess {
                navigateToNextStep(pcoCardInfo = it.pcoAccountInfo)
            }
        }
        return state.value
    }

    private fun onDismissed(): EnterPcOptimumCardState {
        sendEvent(NavigationAction.NavigateHome)
        return state.value
    }

    private fun navigateToNextStep(pcoCardInfo: PcoAccountInfo?) {
        // A null account info sends no event. Onboarding goes to the registration success view
        // with the points value, and otherwise to the activation success view.
        pcoCardInfo?.let {
            if (state.value.isOnboarding) {
                sendEvent(
                    NavigationAction.NavigateTo(
                        direction = EnterPcOptimumCardViewDirections.actionToPcoPcfActivationSuccessRegistrationView(
                            it.pointsValue,
                            true
                        )
                    )
                )
            } else {
                sendEvent(
                    NavigationAction.NavigateTo(
                        direction = EnterPcOptimumCardViewDirections.actionToPcOptimumActivationSuccessView()
                    )
                )
            }
        }
    }

    private fun handleClaimError(error: ApiError): EnterPcOptimumCardState {
        // Only the already-claimed-by-you code navigates, carrying the onboarding flag along.
        if (error.errorType == ApiError.ErrorCode.CLAIMS_ALREADY_CLAIMED_BY_YOU) {
            sendEvent(
                NavigationAction.NavigateTo(
                    direction = EnterPcOptimumCardViewDirections.actionToAccountAlreadyClaimedByYouView(
                        AccountType.PC_OPTIMUM.name
                    ).setOnboarding(
                        state.value.isOnboarding
                    )
                )
            )
        }

        // Every error marks the card invalid. The reducer turns this into a message-less error
        // with Continue disabled.
        return state.value.copy(showInvalidCard = true)
    }

    private fun openCardNumberHelp(): EnterPcOptimumCardState {
        sendEvent(
            NavigationAction.NavigateTo(
                direction = EnterPcOptimumCardViewDirections.actionToFindPcOptimumCardNumberView()
            )
        )
        return state.value
    }

    class Factory(
        private val enterPcOptimumCardUseCases: EnterPcOptimumCardUseCases,
        private val androidResourceLoader: AndroidResourceLoader
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds the model by reflection, so the requested class must have a public
            // constructor taking exactly these two types. If it does not, `getConstructor` throws
            // `NoSuchMethodException`.
            return modelClass.getConstructor(
                EnterPcOptimumCardUseCases::class.java,
                AndroidResourceLoader::class.java
            ).newInstance(enterPcOptimumCardUseCases, androidResourceLoader)
        }
    }

    companion object
}
