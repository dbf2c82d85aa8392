/*
 * Runs a screen for background-location permission and push-notification settings in an
 * action/reduce style. Each action given to the StatefulViewModel base goes through reduce, which
 * returns the next state, while one-off UI requests such as dialogs go out through sendEvent.
 * Initialize reads the notification status and the background-location permission synchronously.
 * Notification toggles run their update use case inside viewModelScope. Their results come back
 * later as an OnNotificationUpdated action, so every change to state still passes through reduce.
 * Factory builds the view model by reflection, passing its two dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.UiState
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.GeofencePermissionViewUseCases
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.UpdateBackgroundLocationPreferenceUseCaseParams
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.UpdatePushNotificationSettingsUseCaseParams
import com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.mvi.GeoFencePermissionManagerAction
import com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.mvi.GeoFencePermissionManagerEvent
import com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.mvi.GeoFencePermissionManagerState
import kotlinx.coroutines.launch
import permissions.PermissionGate

class GeofencePermissionManagerViewModel(
    private val appPermissionManager: PermissionGate,
    private val geofencePermissionViewUseCases: GeofencePermissionViewUseCases
) : StatefulViewModel<GeoFencePermissionManagerAction, GeoFencePermissionManagerEvent, GeoFencePermissionManagerState>(
    GeoFencePermissionManagerState(true, false, false)
) {

    /**
     * Both reads run synchronously inside reduce, so the loading flag clears in the same step that
     * fills in the two flags; copy keeps any other state fields as they are.
     */
    private fun refreshState(): GeoFencePermissionManagerState {
        val uiState =
            geofencePermissionViewUseCases.getPushNotificationEnabledStatusUseCase.execute(Unit)

        val isLocationPermissionGranted = appPermissionManager.hasBackgroundLocationPermission()

        return state.value.copy(
            isLoading = false,
            isLocationPermissionGranted = isLocationPermissionGranted,
            isNotificationEnabled = uiState
        )
    }

    /**
     * A grant stores the background-location preference as true. A denial sends the rationale
     * event and stores nothing. In both cases the granted flag follows the argument: false gives
     * isLocationPermissionGranted = false.
     */
    private fun reduceLocationPermissionSuccess(locationShareEnabled: Boolean): GeoFencePermissionManagerState {
        when (locationShareEnabled) {
            true -> {
                geofencePermissionViewUseCases.updateBackgroundLocationPreferenceUseCase.execute(
                    UpdateBackgroundLocationPreferenceUseCaseParams(true)
                )
            }

            false -> {
                sendEvent(GeoFencePermissionManagerEvent.ShowLocationPermissionRationale)
            }
        }
        return state.value.copy(isLocationPermissionGranted = locationShareEnabled)
    }

    /**
     * The toggle coroutines below reach this through dispatch, so it is where their asynchronous
     * result enters state.
     */
    private fun reduceNotificationUpdated(isNotificationEnabled: Boolean): GeoFencePermissionManagerState {
        return state.value.copy(isNotificationEnabled = isNotificationEnabled)
    }

    /**
     * This reducer and the other event-only ones below return the current state untouched; sending
     * their event is their only effect.
     */
    private fun reducePersonalDataUsageInfo(): GeoFencePermissionManagerState {
        sendEvent(GeoFencePermissionManagerEvent.ShowPersonalDataUsageInfoDialog)

        return state.value
    }

    private fun reduceShareLocationClicked(): GeoFencePermissionManagerState {
        sendEvent(GeoFencePermissionManagerEvent.ShowRequestPermissionDialog)

        return state.value
    }

    private fun reduceNotificationInfo(): GeoFencePermissionManagerState {
        sendEvent(GeoFencePermissionManagerEvent.ShowNotificationInfoDialog)

        return state.value
    }

    private fun reduceUpdateNotificationDialog(): GeoFencePermissionManagerState {
        sendEvent(GeoFencePermissionManagerEvent.ShowUpdateNotificationDialog)

        return state.value
    }

    /**
     * Any emission other than UiState.Success, whatever its kind, sends
     * OnNotificationEnabledFailure. A flow that emits several times sends one event for each
     * emission.
     */
    private fun reduceSetNotificationDisabled(notificationEnabled: Boolean): GeoFencePermissionManagerState {
        // reduce must return at once, so the update runs in a coroutine and the state returned
        // below is still the one from before the update. Each click starts its own coroutine, and
        // nothing here cancels an earlier one.
        viewModelScope.launch {
            geofencePermissionViewUseCases.updatePushNotificationSettingsUseCase.execute(
                UpdatePushNotificationSettingsUseCaseParams(notificationEnabled)
            ).collect {
                when (it) {
                    is UiState.Success -> {
                        // The value passed on is it.data, the value the use case reports, not the
                        // requested notificationEnabled. Dispatching an action instead of copying
                        // state here keeps reduce as the only place state changes.
                        dispatch(
                            GeoFencePermissionManagerAction.OnNotificationUpdated(
                                isNotificationEnabled = it.data
                            )
                        )
                        sendEvent(GeoFencePermissionManagerEvent.OnNotificationDisabledSuccess)
                    }

                    else -> {
                        sendEvent(GeoFencePermissionManagerEvent.OnNotificationEnabledFailure)
                    }
                }
            }
        }

        return state.value
    }

    /**
     * Matches the disable path except for the success event. A request to enable that comes back
     * with data = false still stores false and still sends OnNotificationEnabledSuccess.
     */
    private fun reduceSetNotificationEnabled(notificationEnabled: Boolean): GeoFencePermissionManagerState {
        viewModelScope.launch {
            geofencePermissionViewUseCases.updatePushNotificationSettingsUseCase.execute(
                UpdatePushNotificationSettingsUseCaseParams(notificationEnabled)
            ).collect {
                when (it) {
                    is UiState.Success -> {
                        dispatch(
                            GeoFencePermissionManagerAction.OnNotificationUpdated(
                                isNotificationEnabled = it.data
                            )
                        )
                        sendEvent(GeoFencePermissionManagerEvent.OnNotificationEnabledSuccess)
                    }

                    else -> {
                        sendEvent(GeoFencePermissionManagerEvent.OnNotificationEnabledFailure)
                    }
                }
            }
        }

        return state.value
    }

    private fun reduceShowLocationRationale(): GeoFencePermissionManagerState {
        sendEvent(GeoFencePermissionManagerEvent.ShowLocationPermissionRationale)

        return state.value
    }

    /**
     * The when is used as an expression that returns the state, so it must cover every action it
     * can receive. Any new action needs a branch here.
     */
    override fun GeoFencePermissionManagerAction.reduce(): GeoFencePermissionManagerState {
        return when (this) {
            GeoFencePermissionManagerAction.Initialize -> refreshState()
            GeoFencePermissionManagerAction.OnShareLocationClicked -> reduceShareLocationClicked()
            GeoFencePermissionManagerAction.ShouldShowLocationRationale -> reduceShowLocationRationale()
            GeoFencePermissionManagerAction.OnTurnNotificationButtonClicked -> {
                reduceUpdateNotificationDialog()
            }

            GeoFencePermissionManagerAction.OnNotificationUsageInfoClicked -> {
                reduceNotificationInfo()
            }

            GeoFencePermissionManagerAction.OnPersonalDataUsageInfoClicked -> {
                reducePersonalDataUsageInfo()
            }

            is GeoFencePermissionManagerAction.OnPushNotificationEnableClicked -> {
                reduceSetNotificationEnabled(notificationEnabled)
            }

            is GeoFencePermissionManagerAction.OnPushNotificationDisableClicked -> {
                reduceSetNotificationDisabled(notificationEnabled)
            }

            is GeoFencePermissionManagerAction.OnLocationPermissionSuccess -> {
                reduceLocationPermissionSuccess(locationShareEnabled)
            }

            is GeoFencePermissionManagerAction.OnNotificationUpdated -> {
                reduceNotificationUpdated(isNotificationEnabled)
            }
        }
    }

    /**
     * The factory holds the dependencies the view model needs, since the ViewModelProvider creates
     * instances only through create.
     */
    class Factory(
        private val appPermissionManager: PermissionGate,
        private val geofencePermissionViewUseCases: GeofencePermissionViewUseCases
    ) : ViewModelProvider.Factory {
        /**
         * getConstructor looks up a public constructor with exactly these two parameter types on
         * the requested class. A class without one makes getConstructor throw
         * NoSuchMethodException. The requested class is not otherwise checked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                PermissionGate::class.java,
                GeofencePermissionViewUseCases::class.java
            ).newInstance(
                appPermissionManager,
                geofencePermissionViewUseCases
            )
        }
    }
}
