/*
 * Holds the chosen charity, point balance and points to donate; charity and balance start null,
 * and continue starts disabled.
 */
package qualatra

import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo

data class QualaTraState(
  val charity: CharityVo? = null,
  val pointBalance: Int? = null,
  val pointsToDonate: Int = 0,
  val errorMessage: String? = null,
  val isContinueButtonEnabled: Boolean = false,
  val maxPointsText: String = ""
)
