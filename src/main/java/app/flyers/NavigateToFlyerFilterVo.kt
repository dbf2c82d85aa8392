/*
 * Carries the chosen filter ids with the full filter set, which here cannot be null.
 */
package app.flyers

import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter

data class NavigateToFlyerFilterVo(
    val selectedFilters: List<Int>,
    val allFilters: PcoCategoryFilter,
)
