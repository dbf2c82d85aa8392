/*
 * Attaches a distance from the user to each store in a flyer result set and sorts the stores
 * nearest first. execute gets the last known location as a flow and maps each emitted state. Only
 * a successful location triggers calculateDistances, which changes the stores of the passed
 * FlyersStoresData in place and returns that same object. Every emitted state is turned into a
 * Success, so collectors never see Loading or Failure from this use case.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import android.location.Location
import android.location.LocationManager
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.managers.PcoLocationManager
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetStoresDistanceFromUserUseCase(
    private val getLastKnownLocationUseCase: GetLastKnownLocationUseCase,
    private val locationManager: PcoLocationManager
) : UseCase<FlyersStoresData, Flow<UiState<FlyersStoresData>>> {

    override fun execute(
        parameters: FlyersStoresData
    ): Flow<UiState<FlyersStoresData>> {
        return calculateDistanceFromUserToStores(parameters)
    }

    private fun calculateDistanceFromUserToStores(
        flyersStoresData: FlyersStoresData
    ): Flow<UiState<FlyersStoresData>> {
        return getLastKnownLocationUseCase.execute(Unit).map { locationState ->
            when (locationState) {
                is UiState.Success -> UiState.Success(
                    calculateDistances(flyersStoresData, locationState.data)
                )
                // Without a user location the stores are passed on unchanged
                is UiState.Failure, UiState.Loading -> UiState.Success(flyersStoresData)
            }
        }
    }

    private fun calculateDistances(
        flyersStoresData: FlyersStoresData,
        currentLocation: LatLng?
    ): FlyersStoresData {
        // A successful state that carries a null LatLng is measured from coordinates 0.0, 0.0
        // rather than skipped.
        val location = Location(LocationManager.PASSIVE_PROVIDER).also { loc ->
            loc.latitude = currentLocation?.latitude ?: 0.0
            loc.longitude = currentLocation?.longitude ?: 0.0
        }

        for (store in flyersStoresData.stores) {
            // Stores without coordinates keep their previous calculatedDistance and still take
            // part in the sort below.
            val storeLatLng = store.latLng ?: continue

            // The object from getCurrentLocation only carries the store's coordinates, which
            // replace its own before measuring. distanceTo returns metres, so 2500 m becomes 2.5.
            val storeLocation = locationManager.getCurrentLocation().also {
                it.latitude = storeLatLng.latitude
                it.longitude = storeLatLng.longitude
            }
            // Distance in kilometres
            store.calculatedDistance = location.distanceTo(storeLocation) / 1000
        }

        // Only stores is sorted, in place and ascending; empty or single-item lists are left
        // as they are.
        flyersStoresData.stores.let {
            if (it.size > 1) {
                it.sortWith(compareBy { store -> store.calculatedDistance })
            }
        }
        return flyersStoresData
    }

    companion object
}
