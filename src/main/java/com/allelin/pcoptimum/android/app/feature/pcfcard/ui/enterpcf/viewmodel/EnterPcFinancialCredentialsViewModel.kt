/*
 * Drives the screen where a user enters the last four card digits, last name and date of birth to
 * claim a PC Financial account. Every event goes through reduceState to a new EnterSolreFenState,
 * and the result is always passed through PcfFormValidator, so field checks and the button flag
 * are recomputed after each event. Continue launches the claim request off the main thread. A
 * successful result comes back as a PcfClaimCompletedEvent through the same reducer, which picks
 * the success screen, while an ErrorHandledEvent picks a navigation by error code. Navigation
 * leaves as EnterPcfNavEvent values through sendEvent, not through state.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.network.common.ApiError
import com.allelin.pcoptimum.android.app.api.conversion.AccountType
import com.allelin.pcoptimum.android.app.api.conversion.PcfClaimRequest
import com.allelin.pcoptimum.android.app.api.conversion.PcfClaimResponse
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.EnterPcFinancialCredentialsUseCases
import com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.GetPcfClaimUseCaseParameters
import com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.view.EnterPcFinancialCredentialsViewDirections
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.launch
import solrefen.EnterSolreFenState
import solrefen.EnterPcfEvent
import solrefen.EnterPcfNavEvent
import java.util.Date

class EnterPcFinancialCredentialsViewModel(
    pcFinancialCredentialsUseCases: EnterPcFinancialCredentialsUseCases,
    private val tokenManager: TokenManager,
    androidResourceLoader: AndroidResourceLoader
) : StatefulViewModel<EnterPcfEvent, EnterPcfNavEvent, EnterSolreFenState>(EnterSolreFenState()) {

    private val useCases: EnterPcFinancialCredentialsUseCases = pcFinancialCredentialsUseCases
    private val formValidator: PcfFormValidator = PcfFormValidator(androidResourceLoader)

    /**
     * Validation runs after every reduction, including events that change nothing, so
     * cardValidationState, the other validation states and isButtonEnabled always follow the
     * latest field values rather than being set by the handlers.
     */
    override fun EnterPcfEvent.reduce(): EnterSolreFenState =
        reduceState(state.value, this).let { formValidator.validate(it) }

    /**
     * Several handlers only send a navigation event or start a coroutine and return the state
     * unchanged. Because the when is used as an expression, it must cover every EnterPcfEvent.
     */
    private fun reduceState(state: EnterSolreFenState, event: EnterPcfEvent): EnterSolreFenState =
        when (event) {
            is EnterPcfEvent.CardNumberEnteredEvent -> state.withLastFourDigits(event.cardNumber)
            is EnterPcfEvent.DateOfBirthEnteredEvent -> state.withDateOfBirth(event.dateOfBirth)
            // Starts the claim request and returns the state unchanged; the outcome arrives later
            // as a separate event.
            EnterPcfEvent.ContinueClicked -> state.handleContinueButtonClicked()
            is EnterPcfEvent.ErrorHandledEvent -> state.handleClaimError(event.error)
            // The back event sends navigation to the find-number screen and leaves every field as
            // it is.
            EnterPcfEvent.BackClicked -> state.navigateToNumberView()
            is EnterPcfEvent.InitEvent -> state.withOnboarding(event.isOnboarding)
            is EnterPcfEvent.LastNameEnteredEvent -> state.withLastName(event.lastName)
            is EnterPcfEvent.PcfClaimCompletedEvent -> state.handleClaimResponse(event.pcfClaimResponse)
            is EnterPcfEvent.UpdateSessionStateEvent -> state.withSessionActive(event.isSessionStateActive)
            // A resume event closes the screen through CloseNav without changing any field.
            EnterPcfEvent.ScreenResumedEvent -> state.navigateBack()
            is EnterPcfEvent.OnCardFieldFocusLostEvent -> state.withPcfFocus(event.pcfIsFocused)
            is EnterPcfEvent.OnNameFieldFocusChangedEvent -> state.withNameFocus(event.nameIsFocused)
            is EnterPcfEvent.OnCardNumberChangedEvent -> state.withCardNumber(event.cardNumber)
            is EnterPcfEvent.OnDateFieldFocusChangedEvent -> state.withDateFocused(event.dateFocus)
        }

    private fun EnterSolreFenState.withDateFocused(dateFocused: Boolean): EnterSolreFenState {
        return copy(dateFieldFocused = dateFocused)
    }

    private fun EnterSolreFenState.withSessionActive(isSessionStateActive: Boolean): EnterSolreFenState =
        copy(isSessionStateActive = isSessionStateActive)

    private fun EnterSolreFenState.navigateBack(): EnterSolreFenState {
        sendEvent(EnterPcfNavEvent.CloseNav)
        return this
    }

    private fun EnterSolreFenState.withLastName(lastName: String): EnterSolreFenState {
        return copy(lastName = lastName)
    }

    /**
     * Any focus change on the card field clears showInvalidAccountId. This lets the validator
     * return to its normal card-number checks after a rejected claim.
     */
    private fun EnterSolreFenState.withPcfFocus(pcfIsFocused: Boolean): EnterSolreFenState =
        copy(showInvalidAccountId = false, pcfInputIsFocused = pcfIsFocused)

    private fun EnterSolreFenState.withNameFocus(nameIsFocused: Boolean): EnterSolreFenState =
        copy(lastNameIsFocused = nameIsFocused)

    private fun EnterSolreFenState.withCardNumber(cardNumber: String): EnterSolreFenState =
        copy(cardNumber = cardNumber)

    /**
     * Has the same effect as withCardNumber: both the entered-card and changed-card events store
     * the text in cardNumber.
     */
    private fun EnterSolreFenState.withLastFourDigits(lastFourDigits: String): EnterSolreFenState =
        copy(cardNumber = lastFourDigits)

    private fun EnterSolreFenState.handleContinueButtonClicked(): EnterSolreFenState {
        // The request reads state.value, the same state that reduceState was given. A null last
        // name is sent as an empty string, and the date of birth is sent as is, possibly null.
        val claimParams = GetPcfClaimUseCaseParameters(
            PcfClaimRequest(
                memberId = tokenManager.getIdToken(),
                lastFourDigits = state.value.cardNumber,
                lastName = state.value.lastName ?: "",
                dob = state.value.dateOfBirth
            )
        )
        // The claim runs on the io dispatcher. Only successful results are collected here and fed
        // back through dispatch, so the reducer never waits on the network.
        viewModelScope.launch(dispatchers.io) {
            useCases.pcfClaimUseCase.invoke(claimParams)
                .collectSuccess {
                    dispatch(EnterPcfEvent.PcfClaimCompletedEvent(it))
                }
            }
        // No in-progress flag is set, so the returned state is identical to the one before the
        // click.
        return state.value
    }

    private fun EnterSolreFenState.withDateOfBirth(dateOfBirth: Date?): EnterSolreFenState =
        copy(dateOfBirth = dateOfBirth)

    /**
     * Each recognised claim error sends a different navigation. An invalid account id goes home.
     * Already claimed by you passes along the onboarding flag. Already claimed by someone else
     * passes no flag. Any other code sends no navigation.
     */
    private fun EnterSolreFenState.handleClaimError(error: ApiError): EnterSolreFenState =
        run {
            when (error.errorType) {
                ApiError.ErrorCode.CLAIMS_INVALID_ACCOUNT_ID -> {
                    sendEvent(EnterPcfNavEvent.HomeNav)
                }
                ApiError.ErrorCode.CLAIMS_ALREADY_CLAIMED_BY_YOU -> {
                    sendEvent(
                        EnterPcfNavEvent.DirectionsNav(
                            EnterPcFinancialCredentialsViewDirections
                                .actionToAccountAlreadyClaimedByYouView(AccountType.PC_FINANCIAL.name)
                                .setIsOnboarding(state.value.isOnboarding)
                        )
                    )
                }
                ApiError.ErrorCode.CLAIMS_ALREADY_CLAIMED_BY_SOMEONE_ELSE -> {
                    sendEvent(
                        EnterPcfNavEvent.DirectionsNav(
                            EnterPcFinancialCredentialsViewDirections
                                .actionToAccountAlreadyClaimedBySomeoneElseView(
                                    AccountType.PC_FINANCIAL.name
                                )
                        )
                    )
                }
                else -> {}
            }
            // Every error path, including unrecognised codes, sets showInvalidAccountId. The
            // validator then marks the card field as an error until the card field's focus next
            // changes.
            copy(showInvalidAccountId = true)
        }

    private fun EnterSolreFenState.navigateToNumberView(): EnterSolreFenState =
        apply {
            sendEvent(
                EnterPcfNavEvent.DirectionsNav(
                    EnterPcFinancialCredentialsViewDirections
                        .actionToFindPcFinancialNumberView()
                )
            )
        }

    /**
     * Collects the session-active flow and feeds each successful value back as
     * UpdateSessionStateEvent. It runs on viewModelScope's default dispatcher, unlike the claim
     * call.
     */
    private fun getHeaderTitle() {
        viewModelScope.launch {
            useCases.sessionStateActiveUseCase
                .invoke(Unit)
                .collectSuccess {
                    dispatch(EnterPcfEvent.UpdateSessionStateEvent(it))
                }
        }
    }

    private fun EnterSolreFenState.withOnboarding(isOnboarding: Boolean): EnterSolreFenState {
        // Each InitEvent launches another collection of the session flow in viewModelScope.
        getHeaderTitle()
        return if (isOnboarding) {
            // Only onboarding sets toolbarTitle; otherwise the title already in the state is kept.
            copy(isOnboarding = isOnboarding, toolbarTitle = R.string.registration_title_link_card)
        } else {
            copy(isOnboarding = isOnboarding)
        }
    }

    private fun EnterSolreFenState.handleClaimResponse(pcfClaimResponse: PcfClaimResponse): EnterSolreFenState {
        apply {
            // With no pcfAccountInfo in the response nothing is sent, so the user stays on this
            // screen.
            pcfClaimResponse.pcfAccountInfo?.let { pcfAccountInfo ->
                if (state.value.isOnboarding) {
                    sendEvent(
                        EnterPcfNavEvent.DirectionsNav(
                            EnterPcFinancialCredentialsViewDirections
                                .actionToPcoPcfActivationSuccessRegistrationView(
                                    pcfAccountInfo.pointsValue,
                                    false
                                )
                        )
                    )
                } else {
                    sendEvent(
                        EnterPcfNavEvent.DirectionsNav(
                            EnterPcFinancialCredentialsViewDirections
                                .actionToConversionPcfSuccessView(
                                    pcfAccountInfo.pointsValue,
                                    state.value.cardNumber
                                )
                        )
                    )
                }
            }
        }
        // The apply block only sends events, so the state is returned unchanged.
        return state.value
    }

    class ViewModelFactory(
        private val pcFinancialCredentialsUseCases: EnterPcFinancialCredentialsUseCases,
        private val tokenManager: TokenManager,
        private val androidResourceLoader: AndroidResourceLoader,
    ) : ViewModelProvider.Factory {
        /**
         * Builds the view model by reflection. modelClass must have a public constructor that
         * takes exactly these three types in this order, or getConstructor throws
         * NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getConstructor(
            EnterPcFinancialCredentialsUseCases::class.java,
            TokenManager::class.java,
            AndroidResourceLoader::class.java
        ).newInstance(pcFinancialCredentialsUseCases, tokenManager, androidResourceLoader)
    }
}
