/*
 * Display texts and the send-button flag for confirmation, starting empty with sending enabled.
 */
package qualatra

data class DonateConfirmationState(
  val charityDisplayName: String = "",
  val isSendDonationEnabled: Boolean = true,
  val pointsText: String = "",
  val dollarValueText: String = ""
)
