/*
 * Implements ISettingsManager by wrapping each SettingsService suspend call in
 * networkErrorHandler.networkChainAsFlow, tagged with an endpoint name. Each request reads the ID
 * token from tokenManager inside the block and sends it as the memberId path segment. Reads pass
 * the caller's handleError choice, and updates always pass false.
 */
package com.allelin.pcoptimum.android.app.api.settings

import app.auth.TokenManager
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import com.allelin.pcoptimum.android.app.model.NotificationSettings
import kotlinx.coroutines.flow.Flow

class SettingsManager(
    private val settingsService: SettingsService,
    private val tokenManager: TokenManager,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler
) : ISettingsManager {

    companion object {

        /**
         * These endpoint names are passed to networkChainAsFlow. They spell out the service
         * methods but serve only as labels.
         */
        const val GET_SETTINGS_ENDPOINT =
            "SettingsService::getNotificationSettingsAsSuspend"
        const val UPDATE_SETTINGS_ENDPOINT =
            "SettingsService::updateNotificationSettingsAsSuspend"

    }

    override fun getNotificationSettingsAsFlow(handleError: Boolean): Flow<NotificationSettings> {
        return networkErrorHandler.networkChainAsFlow(
            handleError = handleError,
            endpointName = GET_SETTINGS_ENDPOINT
        ) {
            settingsService.getNotificationSettingsAsSuspend(tokenManager.getIdToken())
        }
    }

    override fun updateNotificationSettingsAsFlow(notifRequest: UpdateNotificationsRequest):
        Flow<NotificationSettings> {
        return networkErrorHandler.networkChainAsFlow(
            handleError = false,
            endpointName = UPDATE_SETTINGS_ENDPOINT
        ) {
            // handleError is fixed to false here, unlike the read, whose caller picks the value.
            settingsService.updateNotificationSettingsAsSuspend(tokenManager.getIdToken(), notifRequest)
        }
    }
}
