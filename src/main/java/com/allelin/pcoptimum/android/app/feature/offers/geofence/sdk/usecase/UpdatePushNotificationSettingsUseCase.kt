/*
 * Sends a push-notification preference change to the notification settings backend and applies it
 * locally once that succeeds. execute builds the update request from the params and wraps the
 * resulting state flow in a new flow that passes Loading and Failure through unchanged. On each
 * Success it first enables or disables push through PushManager. It then runs the MoEngage config
 * use case with the same flag and emits that result as the Success value.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.api.settings.UpdateNotificationsRequest
import com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.UpdateMoEngageConfigUseCase
import com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.NotificationSettingsUseCases
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import push.PushManager

class UpdatePushNotificationSettingsUseCase(
    private val pushManager: PushManager,
    private val notificationSettingsUseCase: NotificationSettingsUseCases,
    private val moEngageUseCase: UpdateMoEngageConfigUseCase
) : UseCase<UpdatePushNotificationSettingsUseCaseParams, Flow<UiState<Boolean>>> {

    override fun execute(
        parameters: UpdatePushNotificationSettingsUseCaseParams
    ): Flow<UiState<Boolean>> {
        // The upstream flow is obtained as soon as execute runs, but the returned flow only
        // collects it when it is itself collected, and collects it again for each new collector.
        val flow = notificationSettingsUseCase.updateNotificationSettingsUseCase(
                UpdateNotificationsRequest(pushNotifications = parameters.isPushNotificationEnabled)
            )
        return flow {
            flow.collect { uiState ->
                when (uiState) {
                    is UiState.Failure -> {
                        // Only the throwable is carried over, and PushManager and MoEngage are
                        // left untouched when the settings update fails.
                        emit(UiState.Failure(uiState.throwable))
                    }

                    UiState.Loading -> {
                        emit(UiState.Loading)
                    }

                    is UiState.Success<*> -> {
                        if (parameters.isPushNotificationEnabled) {
                            pushManager.enablePush()
                        } else {
                            pushManager.disablePush()
                        }
                        emit(
                            UiState.Success(
                                moEngageUseCase(
                                    UpdateMoEngageConfigUseCase.UpdateMoEngageConfigUseCaseParams(parameters.isPushNotificationEnabled)
                                )
                            )

                        )
                    }
                }
            }
        }
    }
}
