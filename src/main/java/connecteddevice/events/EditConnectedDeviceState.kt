package connecteddevice.events

/**
 * Defaults give the starting form: no nickname, empty digits, submit disabled.
 */
data class EditConnectedDeviceState(
    val nickName: String? = null,
    val lastFourDigits: String = "",
    val isEarnOnly: Boolean = false,
    val isSubmitButtonEnabled: Boolean = false,
)
