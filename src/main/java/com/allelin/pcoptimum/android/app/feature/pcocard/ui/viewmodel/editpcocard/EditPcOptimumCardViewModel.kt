/*
 * A screen model for editing one card's nickname and its earn/redeem status. Each incoming event
 * goes through reduce to one reducer that returns the next state. Init loads the identity and
 * dispatches IdentityVoUpdated; its reducer stores the loaded identity as the baseline for
 * comparison and stores the current status name. Later nickname and switch edits compare against
 * that baseline to enable submit. Refresh saves the nickname and then the status, and the nested
 * factory builds the model by reflection.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.editpcocard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.identity.IdentityUseCases
import app.cardsetup.CardSetupEffect
import app.cardsetup.CardSetupEvent
import app.cardsetup.EditPcoCardState
import app.util2.StringUtils
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentityByIdUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.UpdateIdentityUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.editpcocard.EditPcOptimumCardViewDirections
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import id.IdentityRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EditPcOptimumCardViewModel(
    private val useCase: IdentityUseCases,
    private val androidResourceLoader: AndroidResourceLoader,
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
) : StatefulViewModel<CardSetupEvent, CardSetupEffect, EditPcoCardState>(
    EditPcoCardState()
) {
    /**
     * Submit is enabled when a loaded identity's nickname differs from the typed one, or when the
     * pending status differs from the loaded permission. For example, with a loaded
     * "Home"/EARNBURN, typing "Home2" enables it, and typing "Home" again with the status
     * unchanged disables it.
     */
    private fun reduceNickName(nickName: String): EditPcoCardState {
        return state.value.copy(
            nickName = nickName,
            isSubmitButtonEnabled = (identityDo != null && identityDo?.nickname != nickName) ||
                statusName != identityDo?.permissions?.name
        )
    }

    /**
     * Checked maps to EARNONLY and unchecked to EARNBURN. The name is kept in statusName for the
     * save request. Before any identity is loaded, the comparison is against null, so the button
     * becomes enabled.
     */
    private fun reduceEarnRedeemSwitch(isChecked: Boolean): EditPcoCardState {
        val statusValue =
            if (isChecked) IdentityDo.IdentityStatus.EARNONLY.name else IdentityDo.IdentityStatus.EARNBURN.name
        statusName = statusValue
        return state.value.copy(
            isEarnRedeemChecked = isChecked,
            isSubmitButtonEnabled = statusValue != identityDo?.permissions?.name ||
                (identityDo != null && identityDo?.nickname != state.value.nickName)
        )
    }

    /**
     * Only emits a navigation effect carrying the given id; the state is returned unchanged.
     */
    private fun reduceGoToAssign(identityId: String): EditPcoCardState {
        sendEvent(
            CardSetupEffect.NavigateTo(
                navDirections = EditPcOptimumCardViewDirections.actionToAssignPcOptimumCardsView(
                    identityId
                )
            )
        )
        return state.value
    }

    /**
     * Resets statusName to the loaded permission, so later edits start from the saved values;
     * isSubmitButtonEnabled is left as it was.
     */
    private fun reduceIdentityUpdated(identityDo: IdentityDo): EditPcoCardState {
        this.identityDo = identityDo
        // The last four characters of the identifier are placed into the "ending in" text through
        // the resource loader.
        val cardLastFour = StringUtils.getLastFourChars(identityDo.identifier)
        val cardLastFourDigits = androidResourceLoader.getReplacedString(
            R.string.key_card,
            cardLastFour,
            R.string.account_manage_cards_ending_in
        )
        statusName = identityDo.permissions.name
        return state.value.copy(
            nickName = identityDo.nickname,
            cardLastFourDigits = cardLastFourDigits,
            isEarnRedeemChecked = identityDo.permissions.name == IdentityDo.IdentityStatus.EARNONLY.name
        )
    }

    /**
     * Baseline identity from the last IdentityVoUpdated; it stays null until the first load
     * arrives.
     */
    private var identityDo: IdentityDo? = null
    /**
     * Pending permission name that the save sends as the third IdentityRequest field.
     */
    private var statusName: String? = null
    /**
     * Set by Init; updateIdentity uses it, so saving before Init targets an empty id.
     */
    private var identityId = ""

    private fun reduceInit(identityId: String): EditPcoCardState {
        // Runs on every Init event, so re-dispatching Init tracks the view again and starts
        // another fetch.
        pcoAnalyticsManager.trackRenteDorEdit()
        this.identityId = identityId
        // The fetch runs asynchronously, so this reducer returns the current state at once, and
        // the loaded values arrive later through IdentityVoUpdated.
        viewModelScope.launch {
            useCase.getIdentityByIdUseCase.invoke(
                GetIdentityByIdUseCase.GetIdentityByIdParameters(
                    identityId
                )
            ).collectSuccess {
                it.let {
                    dispatch(CardSetupEvent.IdentityVoUpdated(it))
                }
            }
        }
        return state.value
    }

    /**
     * Returns the flow unstarted; nothing is sent until a collector subscribes, as the save below
     * does.
     */
    private fun updateIdentity(request: IdentityRequest): Flow<UiState<Unit>> =
        useCase.updateIdentityUseCase.invoke(
            UpdateIdentityUseCase.UpdateIdentityParameters(
                identityId, request
            )
        )

    // Saves the nickname first, then the earn/redeem status, and goes back once both are done
    private fun reduceSaveCardNameButtonClicked(): EditPcoCardState {
        // The status request is started once the nickname request reports success or failure.
        // Back is sent only when both requests have succeeded.
        viewModelScope.launch {
            // Only the nickname slot is filled here; the status request fills only the third slot.
            updateIdentity(
                IdentityRequest(
                    state.value.nickName,
                    null,
                    null
                )
            ).filter { it is UiState.Success || it is UiState.Failure }.flatMapLatest { outcomeNickname ->
                updateIdentity(
                    IdentityRequest(
                        null,
                        null,
                        statusName
                    )
                ).map { outcomeEarnRedeem ->
                    if (outcomeNickname is UiState.Success) pcoAnalyticsManager.trackCardNicknameSaved()
                    // These trackers run for every emission of the status flow, so the nickname
                    // result may be tracked more than once.
                    if (outcomeNickname is UiState.Failure) pcoAnalyticsManager.trackCardNicknameSaveFailed()
                    if (outcomeEarnRedeem is UiState.Success) {
                        pcoAnalyticsManager.trackPcOptimumCardsEditDone(state.value.isEarnRedeemChecked)
                    }
                    // True only when both results are Success; a Failure on either side, or an
                    // in-progress status state, gives false.
                    outcomeNickname is UiState.Success && outcomeEarnRedeem is UiState.Success
                }
            }.collect {
                // Back is sent each time a true value arrives; false values do nothing.
                if (it) sendEvent(CardSetupEffect.Back)
            }
        }
        return state.value
    }

    /**
     * Every event type maps to exactly one reducer; Refresh is the save action.
     */
    override fun CardSetupEvent.reduce(): EditPcoCardState =
        when (this) {
            is CardSetupEvent.Init -> reduceInit(this.identityId)
            is CardSetupEvent.IdentityVoUpdated -> reduceIdentityUpdated(this.identityDo)
            is CardSetupEvent.CardNickNameEntered -> reduceNickName(this.nickName)
            is CardSetupEvent.EarnRedeemSwitchChecked -> reduceEarnRedeemSwitch(this.isChecked)
            CardSetupEvent.Refresh -> reduceSaveCardNameButtonClicked()
            is CardSetupEvent.GoToAssignPcOptimumCardsView -> reduceGoToAssign(this.identityId)
        }

    class EditPcOptimumCardViewModelListener(
        private val useCase: IdentityUseCases,
        private val androidResourceLoader: AndroidResourceLoader,
        private val pcoAnalyticsManager: IPcoAnalyticsManager,
    ) : ViewModelProvider.Factory {
        /**
         * Reflection needs modelClass to have a public constructor taking exactly these three
         * types in this order; otherwise getConstructor throws NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                IdentityUseCases::class.java,
                AndroidResourceLoader::class.java,
                IPcoAnalyticsManager::class.java
            )
                .newInstance(
                    useCase,
                    androidResourceLoader,
                    pcoAnalyticsManager
                )
        }
    }
}
