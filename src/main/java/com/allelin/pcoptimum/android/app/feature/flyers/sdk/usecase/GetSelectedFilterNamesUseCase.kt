/*
 * Collects the names of banners, then services, whose ids are in the selected set, skipping null
 * names. A null filter set gives an empty list.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase

class GetSelectedFilterNamesUseCase : UseCase<SelectedFilterNamesParam, List<String>> {
    override fun execute(parameters: SelectedFilterNamesParam): List<String> {
        val selectedNames = mutableListOf<String>()
        parameters.allFilters?.banners?.forEach { banner ->
            if (parameters.selectedFilterIds.contains(banner.id)) {
                // Each match adds its name, so duplicate names are kept.
                banner.name?.let { selectedNames.add(it) }
            }
        }
        parameters.allFilters?.services?.forEach { service ->
            if (parameters.selectedFilterIds.contains(service.id)) {
                service.name?.let { selectedNames.add(it) }
            }
        }
        return selectedNames
    }
}
