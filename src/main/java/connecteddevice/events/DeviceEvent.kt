/*
 * Events for the connected-device flow: starting with an identity id, an updated identity, and the
 * earn/redeem switch being toggled.
 */
package connecteddevice.events

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

sealed class DeviceEvent {
    data class InitEvent(val identityId: String) : DeviceEvent()
    data class IdentityUpdated(val identityDo: IdentityDo) : DeviceEvent()
    data class EarnRedeemSwitchChecked(val isChecked: Boolean) : DeviceEvent()
    object DeviceEventEmpty : DeviceEvent()
}
