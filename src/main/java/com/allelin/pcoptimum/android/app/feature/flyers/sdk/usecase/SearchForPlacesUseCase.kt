/*
 * Turns a search text into a flow of place autocomplete predictions limited to Canada by wrapping
 * the callback-based GeoDataClient task in a callbackFlow. When the task completes,
 * toPredictionResult turns it into a UiState Success or Failure and sends it. Nothing closes the
 * channel, so the flow stays open until the collector cancels. Upstream errors become one Failure
 * emission, and the work runs on the io dispatcher.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.compat.AutocompleteFilter
import com.google.android.libraries.places.compat.AutocompletePrediction
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse
import com.google.android.libraries.places.compat.GeoDataClient
import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.callbackFlow

class SearchForPlacesUseCase(
    private val geoDataClient: GeoDataClient,
    private val pcoDispatchers: PcoDispatchers
) : UseCase<SearchForPlacesUseCase.Parameters, Flow<UiState<List<AutocompletePrediction>>>> {

    data class Parameters(val searchText: String)

    override fun execute(parameters: Parameters): Flow<UiState<List<AutocompletePrediction>>> =
        callbackFlow {
            /**
             * The "ca" ISO country code limits predictions to Canada.
             */
            val autocompleteFilter = AutocompleteFilter.Builder().setCountry("ca").build()
            /**
             * The null second argument means no bounds are passed to bias the results.
             */
            geoDataClient.getAutocompletePredictions(
                parameters.searchText,
                null,
                autocompleteFilter
            ).addOnCompleteListener { task -> trySend(task.toPredictionResult()) }
            /**
             * This suspends so the listener can still send after the block body ends; callbackFlow
             * throws IllegalStateException if the block returns without awaitClose.
             */
            awaitClose()
        }.catch {
            emit(
                UiState.Failure(it)
            )
        }.flowOn(pcoDispatchers.io)

    // Keeps only predictions with a place id and releases the prediction buffer afterwards
    private fun Task<AutocompletePredictionBufferResponse>.toPredictionResult(): UiState<List<AutocompletePrediction>> =
        try {
            // Reading result throws if the task failed, and the catch below turns that into a
            // Failure; the filtered list is built before the buffer is released.
            val results = result?.filter { it.placeId != null }.orEmpty()
            result?.release()
            UiState.Success(results)
        } catch (e: Throwable) {
            UiState.Failure(e)
        }
}
