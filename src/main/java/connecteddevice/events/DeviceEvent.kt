package connecteddevice.events

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

sealed class DeviceEvent {
    data class Init(val identityId: String) : DeviceEvent()
    data class IdentityVoUpdated(val identityDo: IdentityDo) : DeviceEvent()
    data class EarnRedeemSwitchChecked(val isChecked: Boolean) : DeviceEvent()
    /**
     * Single shared instance that carries no data.
     */
    object DeviceEventEmpty : DeviceEvent()
}
