/*
 * Runs the Esso Speedpass cards screen by reducing each IdentityAction to the next view state.
 * Reset starts an asynchronous identity load, and each successful result comes back as
 * IdentityVoUpdated, which replaces the card list with the ESSOAPP identities only. A card click
 * keeps the state as it is and sends a navigation event to the edit screen. The nested factory
 * builds the view model by reflection from one GetIdentitiesUseCase.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageessospeedpass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.identity.state.IdentityAction
import app.identity.state.ManageEssoSpeedpassCardsViewState
import app.identity.state.NavigationEvent
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageessospeedpass.ManageEssoSpeedpassCardsViewDirections
import kotlinx.coroutines.launch

class ManageEssoSpeedpassCardsViewModel(
    private val getIdentitiesUseCase: GetIdentitiesUseCase,
) : StatefulViewModel<IdentityAction, NavigationEvent, ManageEssoSpeedpassCardsViewState>(
    ManageEssoSpeedpassCardsViewState()
) {
    override fun IdentityAction.reduce(): ManageEssoSpeedpassCardsViewState {
        return when (val action = this) {
            IdentityAction.Reset -> reduceInit()
            is IdentityAction.IdentityVoUpdated -> filterEssoIdentities(action.identityVo)
            is IdentityAction.OnCardClicked -> openCardView(action.identityId)
        }
    }

    // Loads the identities and feeds each successful result back as an update action
    fun reduceInit(): ManageEssoSpeedpassCardsViewState {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // reduceInit returns the current state at once without waiting for results.
        viewModelScope.launch {
            getIdentitiesUseCase(FetchMode.STANDARD)
                .collectSuccess {
                    dispatch(IdentityAction.IdentityVoUpdated(it))
                }
        }
        return state.value
    }

    private fun filterEssoIdentities(identities: List<IdentityDo>): ManageEssoSpeedpassCardsViewState {
        // Each update replaces cards entirely, so a result with no ESSOAPP entries empties the
        // list.
        val list = identities.filter { it.type == IdentityDo.IdentityType.ESSOAPP }
        return state.value.copy(
            cards = list
        )
    }

    private fun openCardView(identityId: String?): ManageEssoSpeedpassCardsViewState {
        val action =
            ManageEssoSpeedpassCardsViewDirections.editEssoSpeedpassCard(
                identityId
            )
        // Navigation goes out as an event rather than as state, so the returned state does not
        // change.
        sendEvent(NavigationEvent.NavigateTo(action))
        return state.value
    }

    class ManageEssoSpeedpassViewModelFactory(
        private val useCase: GetIdentitiesUseCase,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection needs a constructor that takes exactly one GetIdentitiesUseCase;
            // getConstructor throws NoSuchMethodException for any modelClass that lacks one.
            return modelClass.getConstructor(
                GetIdentitiesUseCase::class.java,
            ).newInstance(useCase)
        }
    }
}
