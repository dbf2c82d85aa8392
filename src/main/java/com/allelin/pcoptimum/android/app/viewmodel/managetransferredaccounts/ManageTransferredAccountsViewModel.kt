/*
 * Drives the transferred-accounts screen as a reducer, where each action becomes a new state
 * through reduce and navigation goes out as an effect. A LoadAccounts action starts a coroutine
 * that fetches legacy accounts. Each successful result is fed back in as a LegacyAccountUpdated
 * action, whose reduction replaces the account list. A card menu tap maps the menu id to
 * navigation directions. State starts as an empty list.
 */
package com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.GetLegacyAccountsUseCase
import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.view.main.account.ManageTransferredAccountsViewDirections
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.launch

class ManageTransferredAccountsViewModel(
    private val getLegacyAccountsUseCase: GetLegacyAccountsUseCase
) : StatefulViewModel<ManageTransferredAccountsAction, ManageTransferredAccountsEffect, ManageTransferredAccountsState>(
    initialState = ManageTransferredAccountsState(accounts = listOf())
) {
    class Factory(
        private val getLegacyAccountsUseCase: GetLegacyAccountsUseCase
    ) : ViewModelProvider.Factory {
        /**
         * Looks up the constructor taking only the use case by reflection, so any model class
         * without exactly that constructor makes this throw.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return modelClass.getConstructor(
                GetLegacyAccountsUseCase::class.java
            )
                .newInstance(getLegacyAccountsUseCase)
        }
    }

    // Loads the accounts in the background and dispatches every successful result
    private fun fireAndForget() {
        // Runs in viewModelScope, so collection stops when the view model is cleared, and results
        // arrive later as separate actions.
        viewModelScope.launch {
            getLegacyAccountsUseCase.invoke(Repository.FetchMode.STANDARD)
                .collectSuccess { dispatch(ManageTransferredAccountsAction.LegacyAccountUpdated(legacyAccounts = it)) }
        }
    }

    /**
     * Only the two add-card menu ids have directions; any other id throws, and the exception
     * leaves reduce.
     */
    private fun getCardMenuDirections(cardMenuId: Int) = when (cardMenuId) {
        R.id.add_pcp_card -> {
            ManageTransferredAccountsViewDirections.actionToLinkPcPlusInstruction()
        }
        R.id.add_so_card -> {
            ManageTransferredAccountsViewDirections.actionToLinkOptimumInstruction()
        }
        else -> {
            throw IllegalArgumentException("Cannot navigate to card menu with id: $cardMenuId")
        }
    }

    private fun onLoad(): ManageTransferredAccountsState {
        // Returns the state unchanged; the list changes only when the fetch later dispatches its
        // result.
        fireAndForget()
        return state.value
    }

    private fun onCardMenuClicked(
        cardMenuId: Int
    ): ManageTransferredAccountsState {
        // Directions are resolved before sending, so an unknown id throws and no effect is sent.
        sendEvent(
            ManageTransferredAccountsEffect.Navigate(getCardMenuDirections(cardMenuId))
        )
        return state.value
    }

    /**
     * Replaces the whole list rather than merging, so each emission overwrites the previous one.
     */
    private fun onLegacyAccountsUpdated(
        legacyAccounts: List<LegacyAccountDo>
    ) = state.value.copy(
        accounts = legacyAccounts
    )

    override fun ManageTransferredAccountsAction.reduce(): ManageTransferredAccountsState {
        return when (this) {
            is ManageTransferredAccountsAction.LoadAccounts -> onLoad()
            is ManageTransferredAccountsAction.CardMenuClicked -> onCardMenuClicked(cardMenuId)
            is ManageTransferredAccountsAction.LegacyAccountUpdated -> onLegacyAccountsUpdated(
                legacyAccounts
            )
        }
    }
}
