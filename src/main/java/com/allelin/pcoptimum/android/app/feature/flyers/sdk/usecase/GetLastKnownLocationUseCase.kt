/*
 * Exposes the device's last known location as a flow of UiState of LatLng. With location
 * permission, each Location from PcoLocationManager's flow is mapped to Success. Without it, the
 * flow emits one Failure and completes. Permission is checked once when execute is called, not
 * again when the flow is collected.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import android.location.Location
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.managers.PcoLocationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import permissions.PermissionGate

class GetLastKnownLocationUseCase(
    private val appPermissionManager: PermissionGate,
    private val locationManager: PcoLocationManager,
) : UseCase<Unit, Flow<UiState<LatLng>>> {

    override fun execute(parameters: Unit): Flow<UiState<LatLng>> {
        return if (appPermissionManager.hasLocationPermission()) {
            val locationFlow = locationManager.getLastKnownLocationAsFlow()
            LatLngFlow(locationFlow = locationFlow)
        } else {
            flow {
                emit(UiState.Failure(Throwable("Last known location failed.Permission not granted")))
            }
        }
    }

    private class LatLngFlow(
        private val locationFlow: Flow<Location>,
    ) : Flow<UiState<LatLng>> {
        override suspend fun collect(collector: FlowCollector<UiState<LatLng>>) {
            locationFlow.collect {
                // Only latitude and longitude are kept, and other Location fields are dropped.
                val latLng = LatLng(it.latitude, it.longitude)
                collector.emit(UiState.Success(latLng))
            }
        }
    }
}
