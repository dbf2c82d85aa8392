/*
 * Backs the wholesale cards screen with a load-and-filter flow. An Initial intent starts
 * collecting identities, and each result is dispatched back as IdentityVoUpdated. reduce then
 * narrows that list to wholesale club identities before storing them as cards. There is no
 * analytics or navigation here, so the card list is the only state it changes.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managewholesale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.identity.state2.IdentityEvent
import app.identity.state2.IdentityState
import app.identity.state2.ManageWholesaleCardViewState
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import kotlinx.coroutines.launch

class ManageWholesaleCardsViewModel(
    private val getIdentitiesUseCase: GetIdentitiesUseCase
) : StatefulViewModel<IdentityState, IdentityEvent, ManageWholesaleCardViewState>(
    initialState = ManageWholesaleCardViewState()
) {

    /**
     * IdentityVoUpdated carries the raw list in identityVo, while Initial triggers loading without
     * changing state.
     */
    override fun IdentityState.reduce(): ManageWholesaleCardViewState {
        return when (this) {
            is IdentityState.Initial -> reduceInit()
            is IdentityState.IdentityVoUpdated -> filterIdentities(identityVo)
        }
    }

    /**
     * Returns state unchanged; each repeated Initial launches another collection in
     * viewModelScope.
     */
    fun reduceInit(): ManageWholesaleCardViewState {
        viewModelScope.launch {
            getIdentitiesUseCase.invoke(Repository.FetchMode.STANDARD).collectSuccess {
                dispatch(IdentityState.IdentityVoUpdated(it))
            }
        }
        return state.value
    }

    /**
     * Only WHOLESALECLUB identities are kept, in input order; for example, [CARD, WHOLESALECLUB,
     * FOB] yields one card, and a list with none of that type sets cards to empty.
     */
    private fun filterIdentities(identities: List<IdentityDo>): ManageWholesaleCardViewState {
        val filteredIdentities: MutableList<IdentityDo> = mutableListOf()
        for(id in identities) {
            if(allowedIdentityTypes.contains(id.type)) {
                filteredIdentities.add(id)
            }
        }

        return state.value.copy(
            cards = filteredIdentities
        )
    }

    class Factory(
        private val useCase: GetIdentitiesUseCase
    ) : ViewModelProvider.Factory {
        /**
         * The requested class must have a public constructor with a single GetIdentitiesUseCase
         * parameter, or getConstructor throws NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                GetIdentitiesUseCase::class.java
            ).newInstance(useCase)
        }
    }

    companion object {
        // Identity types listed on the wholesale cards screen
        private val allowedIdentityTypes = listOf(IdentityDo.IdentityType.WHOLESALECLUB)
    }
}
