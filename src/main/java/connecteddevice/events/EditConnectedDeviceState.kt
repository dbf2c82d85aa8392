/*
 * Form state for editing a connected device; the defaults give an empty form with submit disabled.
 */
package connecteddevice.events

data class EditConnectedDeviceState(
    val nickName: String? = null,
    val lastFourDigits: String = "",
    val earnOnly: Boolean = false,
    val submitButtonEnabled: Boolean = false,
)
