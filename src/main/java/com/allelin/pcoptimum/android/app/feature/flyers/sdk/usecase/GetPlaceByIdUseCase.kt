/*
 * Turns a place ID into its coordinates as a UiState stream. The GeoDataClient request runs inside
 * a callbackFlow, and its completion listener maps the finished Task through toLatLngResult into
 * Success or Failure. The work runs on the io dispatcher, and errors thrown upstream are emitted
 * as Failure.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import app.dispatchers.PcoDispatchers
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.compat.GeoDataClient
import com.google.android.libraries.places.compat.PlaceBufferResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class GetPlaceByIdUseCase(
    private val geoDataClient: GeoDataClient,
    private val pcoDispatchers: PcoDispatchers
) : UseCase<GetPlaceByIdUseCase.Parameters, Flow<UiState<LatLng>>> {

    override fun execute(parameters: Parameters): Flow<UiState<LatLng>> {
        return callbackFlow {
            val placeById = geoDataClient.getPlaceById(parameters.id)
            placeById.addOnCompleteListener {
                trySend(it.toLatLngResult())
            }
            // The flow stays open after the listener sends and ends only when the collector
            // cancels.
            awaitClose()
        }
            .catch { emit(UiState.Failure(it)) }
            .flowOn(pcoDispatchers.io)
    }

    private fun Task<PlaceBufferResponse>.toLatLngResult(): UiState<LatLng> {
        return try {
            val latLng = result.let { buffer ->
                try {
                    buffer.first().latLng
                } finally {
                    // The buffer is released even when first() throws, for example on an empty
                    // response.
                    buffer.release()
                }
            }
            UiState.Success(latLng)
        } catch (t: Throwable) {
            UiState.Failure(t)
        }
    }

    data class Parameters(val id: String)
}
