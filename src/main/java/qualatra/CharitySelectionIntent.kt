/*
 * Actions sent into the charity selection screen, covering setup, retry, back, and loading,
 * updating or picking charities.
 */
package qualatra

import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo

sealed class CharitySelectionIntent {
  /**
   * A null preselectedCharity means no charity name is given in advance; GetCharities defaults to
   * null as well.
   */
  data class Initialize(val preselectedCharity: String?) : CharitySelectionIntent()

  object OnRetry : CharitySelectionIntent()

  object OnBack : CharitySelectionIntent()

  data class GetCharities(val preselectedCharity: String? = null) : CharitySelectionIntent()

  data class UpdateCharities(val charities: List<CharityVo>) : CharitySelectionIntent()

  data class OnCharityClicked(val charity: CharityVo) : CharitySelectionIntent()
}
