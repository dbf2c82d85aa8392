/*
 * Turns the MoEngage manager on or off based on the geofencing flag and background location
 * permission, then returns the result of the push notification status use case.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.GetPushNotificationEnabledStatusUseCase
import permissions.PermissionGate

class UpdateMoEngageConfigUseCase(
    private val iMoEngageManager: IMoEngageManager,
    private val getPushNotificationEnabledStatusUseCase: GetPushNotificationEnabledStatusUseCase,
    private val iAppPermissionManager: PermissionGate,
) : UseCase<UpdateMoEngageConfigUseCase.UpdateMoEngageConfigUseCaseParams, Boolean> {

    data class UpdateMoEngageConfigUseCaseParams(val isGeoFencingEnabled: Boolean)

    override operator fun invoke(parameters: UpdateMoEngageConfigUseCaseParams): Boolean {
        /**
         * Both conditions must hold. With geofencing on but no background location permission, the
         * manager is disabled, the same as when the flag is false.
         */
        if (parameters.isGeoFencingEnabled && iAppPermissionManager.hasBackgroundLocationPermission()) {
            iMoEngageManager.enable()
        } else {
            iMoEngageManager.disable()
        }
        /**
         * The return value comes from the status use case and does not report which branch ran.
         */
        return getPushNotificationEnabledStatusUseCase(Unit)
    }
}
