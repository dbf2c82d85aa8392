/*
 * Exposes the stored notification settings as a flow of UI states: each value from the settings
 * manager becomes Success, and an upstream exception becomes one final Failure that ends the flow.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.api.settings.ISettingsManager
import com.allelin.pcoptimum.android.app.model.NotificationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetNotificationSettingsUseCase(
    private val settingsManager: ISettingsManager
) : UseCase<Unit, Flow<UiState<NotificationSettings>>> {

    override operator fun invoke(parameters: Unit): Flow<UiState<NotificationSettings>> {
        // The explicit map type arguments widen Success to UiState, so catch can emit a Failure
        // into the same flow.
        return settingsManager.getNotificationSettingsAsFlow(handleError = false)
            .map<NotificationSettings, UiState<NotificationSettings>> { UiState.Success(it) }
            .catch { emit(UiState.Failure(it)) }
    }
}
