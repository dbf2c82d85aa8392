/*
 * Actions for the donation confirmation step; Initialize and OnSendDonation each carry a
 * DonateRequest, while OnCancel carries nothing.
 */
package qualatra

import com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.model.DonateRequest

sealed class DonateConfirmationIntent {
  data class Initialize(val donateRequest: DonateRequest) : DonateConfirmationIntent()

  data class OnSendDonation(val donateRequest: DonateRequest) : DonateConfirmationIntent()

  object OnCancel : DonateConfirmationIntent()
}
