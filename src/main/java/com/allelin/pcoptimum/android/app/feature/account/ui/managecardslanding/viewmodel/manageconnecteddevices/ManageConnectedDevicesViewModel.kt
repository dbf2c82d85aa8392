/*
 * Shows the user's connected devices, which are the identities whose type is APP. Reset records
 * analytics and launches a collector whose values are dispatched as IdentityVoUpdated, so the list
 * enters state only through reduce. Clicking a card emits a navigation event to the edit screen
 * carrying that identity's id. The nested factory builds the view model reflectively from its two
 * dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageconnecteddevices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo.IdentityType
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentitiesUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageconnecteddevices.ManageConnectedDevicesViewDirections
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import managedevices.ManageConnectedDevicesState
import managedevices.ManageDevicesEvent
import managedevices.NavigationEvent
import kotlinx.coroutines.launch

class ManageConnectedDevicesViewModel(
    private val getIdentitiesUseCase: GetIdentitiesUseCase,
    private val analyticsManager: IPcoAnalyticsManager
) : StatefulViewModel<ManageDevicesEvent, NavigationEvent, ManageConnectedDevicesState>(
    ManageConnectedDevicesState()
) {

    class ManageConnectedDevicesViewModelFactory(
        private val useCase: GetIdentitiesUseCase,
        private val analyticsManager: IPcoAnalyticsManager
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The target class needs a public constructor taking GetIdentitiesUseCase and then
            // IPcoAnalyticsManager, or the lookup throws.
            return modelClass.getConstructor(
                GetIdentitiesUseCase::class.java,
                IPcoAnalyticsManager::class.java
            )
                .newInstance(useCase, analyticsManager)
        }
    }

    /**
     * Keeps only APP identities in their original order. For example, [APP a, other b, APP c]
     * becomes [a, c]. An empty or all-non-APP input replaces the previous list with an empty one.
     */
    private fun reduceIdentities(identities: List<IdentityDo>): ManageConnectedDevicesState {
        val devices = mutableListOf<IdentityDo>()
        identities.forEach {
            if (it.type == IdentityType.APP)
                devices.add(it)
        }
        return state.value.copy(
            connectedDeviceCards = devices
        )
    }

    private fun reduceInit(): ManageConnectedDevicesState {
        analyticsManager.trackConnectedDevicesInit()
        viewModelScope.launch {
            // Each Reset launches another collector in viewModelScope, so repeated resets leave
            // several collectors dispatching updates.
            getIdentitiesUseCase(Repository.FetchMode.STANDARD).collectSuccess { identityList ->
                dispatch(ManageDevicesEvent.IdentityVoUpdated(identityList))
            }
        }
        return state.value
    }

    /**
     * State is returned unchanged; the chosen identity id travels only in the navigation
     * arguments.
     */
    private fun navigateToDeviceCard(identityId: String): ManageConnectedDevicesState {
        sendEvent(
            NavigationEvent.NavigateTo(
                ManageConnectedDevicesViewDirections.editConnectedDeviceCard(identityId)
            )
        )
        return state.value
    }

    /**
     * Reset works as the screen's initializer; the when covers all three event types.
     */
    override fun ManageDevicesEvent.reduce() = when (val action = this) {
        is ManageDevicesEvent.Reset -> reduceInit()
        is ManageDevicesEvent.IdentityVoUpdated -> reduceIdentities(action.identityVo)
        is ManageDevicesEvent.OnCardClicked -> navigateToDeviceCard(action.identityId)
    }
}
