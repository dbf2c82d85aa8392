/*
 * One-off outcomes of the charity selection screen; only NavigateToQualaTra carries data, the
 * chosen charity.
 */
package qualatra

import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo

sealed class CharitySelectionEffect {
  object OnContinue : CharitySelectionEffect()

  data class NavigateToQualaTra(val charity: CharityVo) : CharitySelectionEffect()

  object OnBack : CharitySelectionEffect()
}
