/*
 * Adapts a plain query string to SearchForPlacesUseCase by wrapping it in Parameters and
 * re-emitting every state of the inner flow. The search starts only when the returned flow is
 * collected.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.android.libraries.places.compat.AutocompletePrediction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

class SearchForQueriedPlacesUseCase(
    private val searchForPlaces: SearchForPlacesUseCase
) : UseCase<String, Flow<UiState<List<AutocompletePrediction>>>> {

    override fun execute(parameters: String): Flow<UiState<List<AutocompletePrediction>>> =
        flowOf(parameters).transform {
            emitAll(
                searchForPlaces.execute(
                    SearchForPlacesUseCase.Parameters(it)
                )
            )
        }
}
