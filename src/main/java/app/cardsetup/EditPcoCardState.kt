/*
 * Card edit form state; defaults are a null nickname and disabled submit.
 */
package app.cardsetup

data class EditPcoCardState(
    val nickName: String? = null,
    val cardLastFourDigits: String = "",
    val isEarnRedeemChecked: Boolean = false,
    val isSubmitButtonEnabled: Boolean = false
)
