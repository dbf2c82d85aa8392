/*
 * Turns device push on or off from a flag, then returns a flow that reports the matching settings
 * update. The push toggle runs inside execute, before anyone collects the returned flow. The
 * settings request goes through PushOptinFlow, which turns each saved-settings value into a plain
 * success state.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.api.settings.ISettingsManager
import com.allelin.pcoptimum.android.app.api.settings.UpdateNotificationsRequest
import com.allelin.pcoptimum.android.app.model.NotificationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import push.PushManager

class PushOptinNotificationUseCase(
    private val pushManager: PushManager,
    private val settingsManager: ISettingsManager
) : UseCase<PushOptInNotificationParameter, Flow<UiState<Unit>>> {

    override fun execute(parameters: PushOptInNotificationParameter): Flow<UiState<Unit>> {

        val notificationsRequest = UpdateNotificationsRequest(pushNotifications = parameters.isEnabled)
        // Only a true flag enables push; any other value takes the disable branch.
        if(parameters.isEnabled == true){
            pushManager.enablePush()
        } else {
            pushManager.disablePush()
        }

        return PushOptinFlow(
           settingsManager.updateNotificationSettingsAsFlow(notificationsRequest)
        )
    }

    private class PushOptinFlow(private val upstream: Flow<NotificationSettings>) :
        Flow<UiState.Success<Unit>> {
        /**
         * Emits one success for each upstream value and drops the settings themselves; upstream
         * errors reach the collector unchanged.
         */
        override suspend fun collect(collector: FlowCollector<UiState.Success<Unit>>) {
            upstream.collect {
                collector.emit(UiState.Success(Unit))
            }
        }
    }
}
