/*
 * Actions for the QualaTra screen, covering setup with a charity, navigation, submitting, point
 * entry and balance or charity updates.
 */
package qualatra

import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo

sealed class QualaTraIntent {
  object OnCancel : QualaTraIntent()

  data class Initialize(val charity: CharityVo) : QualaTraIntent()

  object OnBack : QualaTraIntent()

  object OnSubmit : QualaTraIntent()

  /**
   * Points arrive as raw entered text, whereas UpdatePoints carries the balance as an Int.
   */
  data class OnPointsEntered(val points: String) : QualaTraIntent()

  data class UpdatePoints(val pointBalance: Int) : QualaTraIntent()

  data class UpdateSelectedCharity(val charity: CharityVo) : QualaTraIntent()
}
