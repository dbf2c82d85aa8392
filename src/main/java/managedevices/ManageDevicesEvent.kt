/*
 * Closed set of events for the manage devices screen, so a when over them can be exhaustive.
 */
package managedevices

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

sealed class ManageDevicesEvent {
    data class IdentityVoUpdated(val identityVo: List<IdentityDo>) : ManageDevicesEvent()
    object Reset : ManageDevicesEvent()
    /**
     * Carries only the clicked identity's id, as a String.
     */
    data class OnCardClicked(val identityId: String) : ManageDevicesEvent()
}
