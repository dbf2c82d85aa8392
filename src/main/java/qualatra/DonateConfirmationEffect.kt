/*
 * One-off outcomes of the donation confirmation step; a successful send carries a message string.
 */
package qualatra

sealed class DonateConfirmationEffect {

  object Dismissed : DonateConfirmationEffect()

  object Closed : DonateConfirmationEffect()

  data class SendDonationSuccess(val message: String) : DonateConfirmationEffect()
}
