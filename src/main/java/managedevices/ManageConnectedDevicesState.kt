/*
 * Screen state for connected devices. The card list starts empty by default.
 */
package managedevices

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

data class ManageConnectedDevicesState(
    val connectedDeviceCards: List<IdentityDo> = listOf(),
)
