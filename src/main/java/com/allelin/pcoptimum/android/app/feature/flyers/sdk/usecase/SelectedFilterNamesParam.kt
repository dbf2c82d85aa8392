/*
 * Carries the chosen filter ids together with the full, possibly null, category filter set.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter

data class SelectedFilterNamesParam(
    val selectedFilterIds: List<Int>,
    val allFilters: PcoCategoryFilter?
)
