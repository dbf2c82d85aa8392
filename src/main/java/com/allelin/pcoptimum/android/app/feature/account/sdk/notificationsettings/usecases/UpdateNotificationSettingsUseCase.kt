/*
 * Sends an UpdateNotificationsRequest through the settings manager and exposes the outcome as a
 * flow of UI states. Each returned NotificationSettings becomes Success, and an upstream exception
 * becomes one final Failure.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.api.settings.ISettingsManager
import com.allelin.pcoptimum.android.app.api.settings.UpdateNotificationsRequest
import com.allelin.pcoptimum.android.app.model.NotificationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class UpdateNotificationSettingsUseCase(
    private val settingsManager: ISettingsManager
) : UseCase<UpdateNotificationsRequest, Flow<UiState<NotificationSettings>>> {

    override operator fun invoke(parameters: UpdateNotificationsRequest): Flow<UiState<NotificationSettings>> {
        // The request is passed on unchanged. catch only sees errors from upstream of it, not
        // exceptions thrown by the collector.
        return settingsManager.updateNotificationSettingsAsFlow(
            notifyRequest = parameters
        )
            .map<NotificationSettings, UiState<NotificationSettings>> { UiState.Success(it) }
            .catch { emit(UiState.Failure(it)) }
    }
}
