package com.allelin.pcoptimum.android.app.managers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import com.google.android.gms.tasks.Task

class PcoLocationManagerImpl(
    val context: Context,
    private val pcoDispatchers: PcoDispatchers,
    val errorLogger: ErrorReporter,
) : PcoLocationManager {

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * locationRequest used for location updates
     */
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        // Updates are asked for every 6 s but accepted as often as every 5 s (values in
        // milliseconds).
        interval = LOCATION_REQUEST_UPDATE_INTERVAL
        fastestInterval = LOCATION_REQUEST_UPDATE_FASTEST_INTERVAL
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Checks the availability of Google Play Services on the device.
     *
     * @return True if the device is suitable for this integration, false otherwise.
     */
    override fun isPlayServicesAvailable(): Boolean {
        return checkPlayServicesAvailable(context)
    }

    /**
     * Checks whether location is enabled in the settings or not
     *
     * @return true if location is turned ON and app can use device location else false
     */
    override fun isGpsEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; network-based location being on does not make this
        // true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Checks the Google Play Services installation/update status on the device.
     */
    override fun checkPlayServices(activity: Activity) {

        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = getPlayServicesResultCode(activity.applicationContext)

        // Only problems the user can fix get a dialog; otherwise nothing is shown and the caller
        // gets no signal.
        if (apiAvailability.isUserResolvableError(resultCode)) {
            val dialog: Dialog? = apiAvailability.getErrorDialog(
                activity,
                resultCode,
                0,
            )

            dialog?.show()
        }
    }

    override fun requestLocationSettings(activity: Activity) {
        // A separate request with only high-accuracy priority is used for the settings check; the
        // update intervals are not part of it.
        val mLocationRequest = LocationRequest()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest)
            .setAlwaysShow(true)
        val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

        val taskLocationSettingsResponse: Task<LocationSettingsResponse> =
            settingsClient.checkLocationSettings(builder.build())

        taskLocationSettingsResponse.addOnCompleteListener { task ->
            handleSettingsResult(task, activity)
        }
    }

    override fun getLastKnownLocationAsFlow(): Flow<Location> = callbackFlow {
        val callBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // A result without a last location yields the default from getCurrentLocation()
                // instead of an error.
                val lastLocation = locationResult.lastLocation ?: getCurrentLocation()
                trySend(lastLocation)
                // Only the first result is delivered; closing triggers awaitClose, which removes
                // the updates.
                close() // Close the channel once we have the location
            }
        }

        // Location results are delivered on the main looper.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            callBack,
            context.mainLooper,
        ).addOnFailureListener {
            errorLogger.logException(it)
            fusedLocationClient.removeLocationUpdates(callBack)
            close(it)
        }

        awaitClose {
            fusedLocationClient.removeLocationUpdates(callBack)
        }
    }

    private fun handleSettingsResult(
        task: Task<LocationSettingsResponse>,
        activity: Activity,
    ) {
        try {
            task.getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            // when location settings are not enabled then next task will be executed
            val statusCode = exception.statusCode

            // Only RESOLUTION_REQUIRED leads to a prompt; any other status code is dropped without
            // action.
            if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    val resolvableApiException = exception as ResolvableApiException

                    // The user's answer comes back to the Activity's result handling with
                    // REQUEST_ENABLE_LOCATION as the request code.
                    resolvableApiException.startResolutionForResult(
                        activity,
                        REQUEST_ENABLE_LOCATION,
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                } catch (classCastException: ClassCastException) {
                    // Ignore, should be an impossible error.
                }
            }
        }
    }

    private fun getPlayServicesResultCode(context: Context): Int {
        val apiAvailability = GoogleApiAvailability.getInstance()

        // Check if Google Play Services is installed on device.
        return apiAvailability.isGooglePlayServicesAvailable(context)
    }

    /**
     * Checks the availability of Google Play Services on the device.
     *
     * @return True if the device is suitable for this integration, false otherwise.
     */
    private fun checkPlayServicesAvailable(context: Context): Boolean {
        // Any status other than SUCCESS, including ones that only need an update, counts as
        // unavailable.
        return getPlayServicesResultCode(context) == ConnectionResult.SUCCESS
    }

    companion object {
        /**
         * Request code for the location settings prompt; the Activity must match on this value.
         */
        const val REQUEST_ENABLE_LOCATION = 2404
        const val LOCATION_REQUEST_UPDATE_INTERVAL = 6 * 1000L
        const val LOCATION_REQUEST_UPDATE_FASTEST_INTERVAL = 5 * 1000L
    }
}
