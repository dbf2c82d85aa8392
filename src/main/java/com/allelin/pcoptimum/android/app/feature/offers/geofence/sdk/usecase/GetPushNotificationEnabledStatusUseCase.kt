/*
 * Reports whether push notifications are enabled, as returned by PushManager.isPushEnabled().
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import push.PushManager

class GetPushNotificationEnabledStatusUseCase(
    private val pushManager: PushManager,
) : UseCase<Unit, Boolean> {
    override fun execute(parameters: Unit): Boolean = pushManager.isPushEnabled()
}
