/*
 * Immutable UI state for editing a card: an optional nickname, the last four digits, an earn-only
 * flag, whether submit is enabled and the card image resource, which defaults to the red card
 * drawable.
 */
package app.account.state

import com.sap.mdc.loblaw.nativ.R

data class EditCardState(
    val nickName: String? = null,
    val cardLastFourDigits: String = "",
    val isEarnOnly: Boolean = false,
    val isSubmitButtonEnabled: Boolean = false,
    val imageResourceId: Int = R.drawable.ic_pcf_card_red,
) {
    override fun toString(): String =
        "EditPcFinancialState(" +
            "nickName=$nickName, " +
            "cardLastFourDigits=$cardLastFourDigits, " +
            "isEarnOnly=$isEarnOnly, " +
            "isSubmitButtonEnabled=$isSubmitButtonEnabled, " +
            "imageResourceId=$imageResourceId" +
            ")"
}
