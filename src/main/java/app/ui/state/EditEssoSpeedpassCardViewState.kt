/*
 * Edit form state: earn/redeem switch and submit button, both off by default.
 */
package app.ui.state

data class EditEssoSpeedpassCardViewState(
    val isEarnRedeemChecked: Boolean = false,
    val isSubmitButtonEnabled: Boolean = false
)
