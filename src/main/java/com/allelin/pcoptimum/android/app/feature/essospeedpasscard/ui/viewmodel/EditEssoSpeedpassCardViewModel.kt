/*
 * Holds the edit screen's state for one identity and turns each ViewEvent into a new
 * EditEssoSpeedpassCardViewState, launching fetch, update and delete calls on viewModelScope as
 * side effects. Init must come first: it stores identityId, which the update and delete calls
 * reuse, and its fetch feeds back IdentityVoUpdated. The fields identity and accountType keep the
 * loaded and the pending earn/redeem permission name. Their difference decides whether saving is
 * enabled.
 */
package com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentityByIdUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.UpdateIdentityUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.essospeedpasscard.sdk.editessospcardusecase.DeleteIdentityParams
import com.allelin.pcoptimum.android.app.feature.essospeedpasscard.sdk.editessospcardusecase.EditEssoSpeedpassCardUseCases
import id.IdentityRequest
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.ui.state.EditEssoSpeedpassCardViewState
import app.ui.state.NavigationEvent
import app.ui.state.ViewEvent

class EditEssoSpeedpassCardViewModel(private val useCases: EditEssoSpeedpassCardUseCases) :
    StatefulViewModel<ViewEvent, NavigationEvent, EditEssoSpeedpassCardViewState>(EditEssoSpeedpassCardViewState()) {

    /**
     * Last loaded identity; it stays null until the fetch started by Init delivers a value.
     */
    private var identity: IdentityDo? = null

    /**
     * Empty until Init; update and delete send whatever is stored here.
     */
    private var identityId = ""

    /**
     * Pending permission name to send on save; set from the loaded identity, then overwritten by
     * each switch toggle.
     */
    private var accountType: String? = null

    private fun toggleEarnOnly(isChecked: Boolean): EditEssoSpeedpassCardViewState {
        this.accountType = if (isChecked) {
            IdentityDo.IdentityStatus.EARNONLY.name
        } else {
            IdentityDo.IdentityStatus.EARNBURN.name
        }

        // Enabled only when the choice differs from the loaded permission. Loaded EARNBURN and
        // switch on gives EARNONLY, so it is enabled; switch off again gives EARNBURN, so it is
        // disabled. Before any identity loads, the right side is null, so every toggle enables it.
        val isSubmitButtonEnabled = accountType != identity?.permissions?.name

        return state.value.copy(
            isEarnRedeemChecked = isChecked,
            isSubmitButtonEnabled = isSubmitButtonEnabled
        )
    }

    private fun reduceIdentity(identityDo: IdentityDo): EditEssoSpeedpassCardViewState {
        identity = identityDo
        // Resetting accountType to the loaded value gives the next toggle a clean baseline to
        // compare against.
        accountType = identityDo.permissions.name

        return state.value.copy(
            isEarnRedeemChecked = (identity?.permissions?.name == IdentityDo.IdentityStatus.EARNONLY.name),
        )
    }

    /**
     * Every branch returns a state at once; network work runs in launched coroutines and reports
     * back through dispatch or sendEvent.
     */
    override fun ViewEvent.reduce(): EditEssoSpeedpassCardViewState {
        return when (this) {
            is ViewEvent.Init -> reduceInit(this.identityId)
            is ViewEvent.IdentityVoUpdated -> reduceIdentity(this.identityDo)
            is ViewEvent.EarnRedeemSwitchChecked -> toggleEarnOnly(this.isChecked)
            ViewEvent.Load -> reduceSaveCardNameButtonClicked()
            ViewEvent.Submit -> reduceUnlinkClicked()
            ViewEvent.Refresh -> reduceUnlinkEssoSpCardAccepted()
        }
    }

    private fun reduceInit(identityId: String): EditEssoSpeedpassCardViewState {
        this.identityId = identityId
        // The fetch outlives this reduce call; its results come back into the reducer as
        // IdentityVoUpdated events.
        viewModelScope.launch {
            val getIdentityByIdFlow = useCases
                .getIdentityByIdUseCase
                .invoke(
                    GetIdentityByIdUseCase.GetIdentityByIdParameters(
                        identityId = identityId
                    )
                )

            getIdentityByIdFlow.collectSuccess {
                dispatch(ViewEvent.IdentityVoUpdated(it))
            }
        }
        // State is unchanged until the identity arrives.
        return state.value
    }

    private fun reduceSaveCardNameButtonClicked(): EditEssoSpeedpassCardViewState {
        viewModelScope.launch {
            // Only earnRedeemStatus is filled; the two other request fields are sent as null.
            val updatedNameIdentity = useCases
                .updateIdentityUseCase
                .invoke(
                    UpdateIdentityUseCase.UpdateIdentityParameters(
                        identityId,
                        IdentityRequest(
                            null,
                            null,
                            earnRedeemStatus = accountType
                        )
                    )
                )
            // Unlike the fetch and delete flows, this uses plain collect, so each emitted value,
            // whatever it carries, sends NavigateUp.
            updatedNameIdentity.collect {
                sendEvent(NavigationEvent.NavigateUp)
            }
        }

        return state.value
    }

    private fun reduceUnlinkEssoSpCardAccepted(): EditEssoSpeedpassCardViewState {
        // Reached only after the user confirms in the dialog, which dispatches Refresh.
        viewModelScope.launch {
            val deleteIdentityByIdFlow = useCases
                .deleteIdentityByIdUseCase
                .invoke(
                    DeleteIdentityParams(
                        identityId = identityId
                    )
                )

            deleteIdentityByIdFlow.collectSuccess {
                sendEvent(NavigationEvent.NavigateUp)
            }
        }
        return state.value
    }

    private fun reduceUnlinkClicked(): EditEssoSpeedpassCardViewState {
        // No state change or network call happens here; this only asks the view to show the unlink
        // confirmation.
        sendEvent(NavigationEvent.Close)
        return state.value
    }

    class UseCasesViewModelFactory(
        private val useCases: EditEssoSpeedpassCardUseCases,
    ) : ViewModelProvider.Factory {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The view model is built by reflection, so the requested class needs a public
            // constructor taking exactly one EditEssoSpeedpassCardUseCases. If it has none,
            // getConstructor throws NoSuchMethodException.
            return modelClass
                .getConstructor(EditEssoSpeedpassCardUseCases::class.java)
                .newInstance(useCases)
        }
    }
}
