/*
 * One-off outcomes of the QualaTra screen: dismissal, or moving on to confirmation with a
 * DonateRequest.
 */
package qualatra

import com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.model.DonateRequest

sealed class QualaTraEffect {

  object Dismissed : QualaTraEffect()

  data class NavigateToDonateConfirmation(val request: DonateRequest) : QualaTraEffect()
}
