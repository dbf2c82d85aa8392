/*
 * Holds the charity list and a loading flag, starting with an empty list while loading.
 */
package qualatra

import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo

data class CharitySelectionState(
  val charities: List<CharityVo> = emptyList(),
  val isLoading: Boolean = true
) {
  /**
   * Prints under the label SelectCharityState instead of the class name.
   */
  override fun toString(): String {
    return "SelectCharityState(charities=$charities, isLoading=$isLoading)"
  }
}
