/*
 * Reads the device advertising id through Google Play Services and wraps it, with the
 * limit-ad-tracking flag, in an AdIdInfo, or returns null when the id is blank or the lookup
 * fails.
 */
package adid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import logging.Logger2

/**
 * Gets the advertisement id and limit ad tracking state using Android's
 * [com.google.android.gms.ads.identifier.AdvertisingIdClient]
 */
internal fun getAdvertisingInfo(context: Context): AdIdInfo? {
    try {
        val advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        val advertisingId = advertisingInfo.id
        // A null or empty id gives null, so callers never get an AdIdInfo with a blank id.
        return if (!advertisingId.isNullOrEmpty()) {
            AdIdInfo(
                advertisingId,
                if (advertisingInfo.isLimitAdTrackingEnabled) 1 else 0
            )
        } else {
            null
        }
    } catch (ex: GooglePlayServicesNotAvailableException) {
        Logger2.log(1) { "Core_AdIdHelper getAdvertisementInfo() : Google Play Services not found." }
    } catch (ex: GooglePlayServicesRepairableException) {
        Logger2.log(1) { "Core_AdIdHelper getAdvertisementInfo() : Google Play Services repairing." }
    } catch (ex: Exception) {
        Logger2.log(1, ex) { "Core_AdIdHelper getAdvertisementInfo() : " }
    }
    return null
}
